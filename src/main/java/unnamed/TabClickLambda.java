package unnamed;

/** A navigation-bar item's click: turns the pager to its page. */
public final class TabClickLambda implements Disposable {
    public final int kind;
    public LifecycleScope capturedFirst;
    public TabsHost capturedSecond;
    public int capturedThird;

    public TabClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        capturedSecond.pagerState.currentPage.setValue(capturedThird);
        return Unit.INSTANCE;
    }
}
