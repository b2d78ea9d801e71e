/*
 * Wraps a LockSliderDialog in a Runnable whose run cancels that dialog, wherever a Runnable is
 * expected.
 */
package app.bratanex;

public final class RequestCanceller implements Runnable {
    public final LockSliderDialog canceller;

    public RequestCanceller(LockSliderDialog lockSliderDialog) {
        this.canceller = lockSliderDialog;
    }

    @Override
    public final void run() {
        this.canceller.cancel();
    }
}
