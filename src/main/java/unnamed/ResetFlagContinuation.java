/*
 * h builds a fresh instance through p, bound to the given completion, and runs that instance's r
 * at once with bv1.a. r first calls tl.O on its input. It then sets owner.f to true for variant 0,
 * or owner.e to true for any other variant. Finally it calls f(null) on owner.g when that job's
 * c() returns true. Both variants return bv1.a directly.
 */
package unnamed;

public final class ResetFlagContinuation extends qm1 implements v40 {
    public final int variant;
    public final i61 owner;

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                lp coroutineScope = (lp) obj;
                ((ResetFlagContinuation) p((co) obj2, coroutineScope)).r(bv1.a);
                return bv1.a;
            default:
                ((ResetFlagContinuation) p((co) obj2, (lp) obj)).r(bv1.a);
                return bv1.a;
        }
    }

    public ResetFlagContinuation(i61 owner, co completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final co p(co completion, Object obj) {
        switch (variant) {
            case 0:
                // Copies owner and variant and ignores the second argument.
                return new ResetFlagContinuation(owner, completion, 0);
            default:
                return new ResetFlagContinuation(owner, completion, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        mp suspended = mp.COROUTINE_SUSPENDED;

        switch (variant) {
            case 0: {
                tl.O(obj);
                owner.f = true;
                cu0 job = owner.g;
                if (job.c()) {
                    job.f(null);
                }
                return bv1.a;
            }
            default: {
                tl.O(obj);
                owner.e = true;
                cu0 job = owner.g;
                if (job.c()) {
                    job.f(null);
                }
                return bv1.a;
            }
        }
    }
}
