/*
 * Adapts a Kotlin Function0 returning Boolean to the navigation library's Up listener interface,
 * so a lambda can stand where that Java interface is expected.
 */
package app.common.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Lets a Function0 answer the app bar's Up fallback.
 */
public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<Boolean> listener;

    public NavigateUpListenerAdapter(Function0<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onNavigateUp() {
        return listener.invoke();
    }
}
