/*
 * Fixes the setup order for subclasses: the layout is set before init and setupViews run, so both
 * can look up views. Both hooks do nothing unless overridden.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: onCreate sets the layout, then calls init and setupViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    public void init() {
    }

    public void setupViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        init();
        setupViews();
    }
}
