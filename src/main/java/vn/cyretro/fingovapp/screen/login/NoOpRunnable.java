/*
 * Shared, stateless Runnable whose run does nothing; callers reuse the single INSTANCE.
 */
package vn.cyretro.fingovapp.screen.login;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
