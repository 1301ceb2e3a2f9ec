/*
 * Main screen: hosts a navigation drawer, a toolbar and a Navigation host, and init wires them
 * together into one AppBarConfiguration. Drawer items for feedback, rating and sharing start
 * outside activities through intents and then close the drawer. Back closes an open drawer or else
 * finishes the activity. Up navigation opens the drawer on the top-level destination; elsewhere it
 * pops the back stack or, with no previous entry, rebuilds a task stack aimed at the parent graph,
 * using the two static helpers below. init must run first, because the handlers read the fields it
 * sets.
 */
package com.pellanex.hacknaothpt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.GravityCompat;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import app.common.ui.NavigateUpListenerAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Built in init and read by onSupportNavigateUp for the top-level ids, the drawer and the
     * fallback listener.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Set in init; used by the drawer item handler and by back handling to close the start-edge
     * drawer.
     */
    public DrawerLayout drawerLayout;

    @Override
    public int getLayoutResId() {
        // The layout must provide the toolbar, drawer_layout, nav_view and nav_host_fragment ids
        // that init, onBackPressed and onSupportNavigateUp look up.
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The two string resources serve as the toggle's open and close accessibility
        // descriptions.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.app_name, R.string.sharing);
        this.drawerLayout.setDrawerListener(drawerToggle);
        // Only nav_home is top level, so only there (or in a graph containing it) does up open the
        // drawer instead of navigating back.
        Set<Integer> topLevelDestinations = Collections.singleton(R.id.nav_home);
        // The fallback wraps NoUpListener, which returns false, so a failed up navigation ends in
        // the superclass handler.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(this.drawerLayout)
                .setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(NoUpListener.INSTANCE)).build();
        this.appBarConfiguration = configuration;
        NavigationUI.setupActionBarWithNavController(this, navController, configuration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Set after setupWithNavController, this replaces the listener that call installed, so
        // menu taps reach onNavigationItemSelected instead of navigating.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ids not listed here do nothing, but the drawer still closes and the tap is still
        // reported as handled.
        switch (menuItem.getItemId()) {
            case R.id.nav_feedback:
                Intent intent = new Intent("android.intent.action.SEND");
                String feedbackEmail = getString(R.string.email_feedback);
                // Title and app name are joined with no separator between them.
                String subject = getString(R.string.title_feedback) + getString(R.string.app_name);
                String welcomeText = getString(R.string.welcome_feedback);
                intent.setData(Uri.parse("email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackEmail});
                intent.putExtra("android.intent.extra.CC", "");
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", welcomeText);
                intent.setType("text/plain");
                try {
                    // The chooser title is the feedback address; if no app can take the intent, a
                    // toast asks the user to install a mail app.
                    this.startActivity(Intent.createChooser(intent, feedbackEmail));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, this.getString(R.string.install_gmail_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_rate:
                String packageName = getPackageName();
                try {
                    // Tries the store app's market scheme first and falls back to the web page for
                    // the same package when no activity handles it.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    break;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    break;
                }
            case R.id.nav_share:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Shares the store web link for this app's own package, with the app name as the
                // subject.
                String shareText = new StringBuilder("http://play.google.com/store/apps/details?id=").
                            append(this.getPackageName()).toString();
                String appName = getString(R.string.app_name);
                shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                this.startActivity(Intent.createChooser(shareIntent, getString(R.string.sharing)));
                break;
        }
        // Runs after every item, including unmatched ones.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout layout = this.drawerLayout;
        View drawer = findViewById(R.id.nav_view);
        // A missing drawer view counts as closed.
        if (drawer != null ? layout.isDrawerOpen(drawer) : false) {
            DrawerLayout openLayout = this.drawerLayout;
            openLayout.closeDrawer(GravityCompat.START);
        } else {
            // Finishes directly instead of calling the superclass, so back never pops destinations
            // inside the navigation host.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean handled;
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarConfiguration configuration = this.appBarConfiguration;
        boolean result = false;
        Openable openableLayout = configuration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> set = configuration.getTopLevelDestinations();
        // matchDestinations also accepts a destination nested in a top-level graph, so any screen
        // inside such a graph opens the drawer.
        if (openableLayout != null && currentDestination != null && matchDestinations(currentDestination, set)) {
            openableLayout.open();
            handled = true;
        } else {
            boolean navigatedUp;
            // The normal case: with a previous entry on the back stack, up simply pops it.
            if (navController.getCurrentDestination() == null || navController.getPreviousBackStackEntry() != null) {
                navigatedUp = navController.popBackStack();
            } else {
                NavDestination destination = navController.getCurrentDestination();
                int destinationId;
                NavGraph parent;
                // Walk up to the first parent graph whose start destination is not the one below it.
                do {
                    destinationId = destination.getId();
                    parent = destination.getParent();
                    destination = parent;
                } while (parent != null && parent.getStartDestination() == destinationId);
                if (parent != null) {
                    Bundle bundle = new Bundle();
                    // Carries over the launching intent only when that intent has data. The nav graph
                    // declares no deep links, so no arguments are matched from it.
                    if (!(getIntent() == null || getIntent().getData() == null)) {
                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", getIntent());
                    }
                    // Relaunches this same activity class.
                    Intent intent = new Intent(this, getClass());
                    // New task plus clear task makes the rebuilt stack replace the current task
                    // instead of stacking on it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.getGraph();
                    if (graph != null) {
                        int parentId = parent.getId();
                        // Breadth-first search from the root graph for the parent's id, adding
                        // each child of every graph it passes.
                        ArrayDeque<NavDestination> arrayDeque = new ArrayDeque<>();
                        arrayDeque.add(graph);
                        NavDestination target = null;
                        while (!arrayDeque.isEmpty() && target == null) {
                            NavDestination candidate = arrayDeque.poll();
                            if (candidate.getId() == parentId) {
                                target = candidate;
                            } else if (candidate instanceof NavGraph) {
                                Iterator<NavDestination> iterator = ((NavGraph) candidate).iterator();
                                while (iterator.hasNext()) {
                                    arrayDeque.add(iterator.next());
                                }
                            }
                        }
                        if (target != null) {
                            // The ids run from the root down to the parent graph, so the
                            // relaunched activity navigates there; the bundle rides along as the
                            // deep link's extras.
                            intent.putExtra("android-support-nav:controller:deepLinkIds", buildDeepLinkIds(target));
                            intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") != null) {
                                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                                // Adds any parent activities declared for this activity, followed
                                // by a copy of the intent.
                                taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                                for (int i = 0; i < taskStackBuilder.getIntentCount(); i++) {
                                    // Every intent in the stack carries the built intent as its
                                    // deep link intent extra.
                                    taskStackBuilder.editIntentAt(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                                }
                                taskStackBuilder.startActivities();
                                // Finishes this instance so only the freshly built stack remains.
                                finish();
                                navigatedUp = true;
                            } else {
                                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                            }
                        } else {
                            // Thrown when the search reaches the end of the graph without finding
                            // the parent id.
                            throw new IllegalArgumentException("Navigation destination " + getResources().getResourceName(parentId) + " cannot be found in the navigation graph " + graph);
                        }
                    } else {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                } else {
                    navigatedUp = false;
                }
            }
            if (!navigatedUp) {
                AppBarConfiguration.OnNavigateUpListener fallbackListener = configuration.getFallbackOnNavigateUpListener();
                // With NoUpListener as the fallback, this always yields false when the listener is
                // set.
                handled = fallbackListener != null ? fallbackListener.onNavigateUp() : false;
            } else {
                handled = true;
            }
        }
        // Short-circuit: the superclass handler is asked only when nothing above handled up.
        if (handled || super.onSupportNavigateUp()) {
            result = true;
        }
        return result;
    }

    // Whether the destination or a graph that holds it is one of the ids.
    private static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (destinationIds.contains(node.getId())) {
                return true;
            }
        }
        return false;
    }

    // The ids from the root graph down to the destination, leaving out each start destination
    // that its graph opens by itself.
    private static int[] buildDeepLinkIds(NavDestination destination) {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            // Example: root 1 starts at graph 2, graph 2 starts at 3, and the target is 4 in graph
            // 2. Id 4 is kept as it is not graph 2's start, 2 is skipped as root's start, and 1 is
            // kept as it has no parent, giving [1, 4].
            if (node.getParent() == null || node.getParent().getStartDestination() != node.getId()) {
                ids.addFirst(node.getId());
            }
        }
        // addFirst built the deque root-first, so copying in iteration order keeps that order.
        int[] deepLinkIds = new int[ids.size()];
        int index = 0;
        for (int id : ids) {
            deepLinkIds[index++] = id;
        }
        return deepLinkIds;
    }

    public static final void start(Context context) {
        // Plain explicit intent with no flags or extras; the splash screen calls it with itself as
        // the context.
        context.startActivity(new Intent(context, MainActivity.class));
    }

}
