package unnamed;

/** A navigation-bar item's click: turns the pager to its page. */
public final class TabClickLambda implements Disposable {
    public final int kind;
    public LifecycleScope scope;
    public TabsHost tabsHost;
    public int page;

    public TabClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tabsHost.pagerState.currentPage.setValue(page);
        return Unit.INSTANCE;
    }
}
