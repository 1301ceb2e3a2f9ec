/*
 * Splash screen that waits one second on a background thread, then opens the main screen and
 * finishes itself.
 */
package com.pellanex.hacknaothpt;

import app.ui.base.BaseActivity;

public final class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        new Thread(new Runnable() {

            @Override
            public final void run() {
                try {
                    // The sleep runs off the main thread, so the splash layout stays drawn and
                    // responsive during the wait.
                    Thread.sleep(1000L);
                    MainActivity.start(SplashActivity.this);
                    SplashActivity.this.finish();
                } catch (InterruptedException e) {
                    // An interruption skips the launch and escapes run unchanged, ending the
                    // thread with that exception.
                    throw rethrowUnchecked(e);
                }
            }

            // Rethrows a checked exception unchanged, without wrapping it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).start();
    }
}
