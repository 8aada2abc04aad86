/*
 * Callable bound to one DownloadDetailViewModel; its call reads that model's details field and
 * always returns null.
 */
package app.download2;

import java.util.concurrent.Callable;

public final class SizeCalculationTask implements Callable {
    public final DownloadDetailViewModel viewModel;

    @Override
    public final Object call() {
        this.viewModel.details.getClass();
        return null;
    }

    public SizeCalculationTask(DownloadDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
