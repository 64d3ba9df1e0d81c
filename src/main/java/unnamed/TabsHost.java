package unnamed;

/** The main pager's host: the page shown is pagerState.currentPage. */
public final class TabsHost {
    public final Pager pagerState = new Pager();

    /** The pager's state. */
    public static final class Pager {
        public final CounterState currentPage = new CounterState(0);
    }
}
