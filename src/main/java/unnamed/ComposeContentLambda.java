/*
 * Dispatches on kind, fixed at construction, to one of many three-argument bodies that share one
 * calling shape. The first argument is cast to a per-case scope type, the second to m50 as
 * composer, and the third to an Integer of flag bits. Most cases pass those bits to composer.N and
 * then either make further calls with composer or call Q instead, and they return gv1.a. Cases 1
 * and 2 instead return an object built from a lambda that is stored through K and f0. Every V call
 * is matched by a p(false) before the case returns.
 */
package unnamed;

/**
 * Each instance runs only the case that matches its kind; any kind outside 0 to 19, negative
 * values included, falls to default.
 */
public final class ComposeContentLambda implements ComposeLambda {
    public final int kind;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // emptyValue, mr0Var and unit are read once before the switch so every case shares them:
        // unit is what the content cases return, and emptyValue is the sentinel compared by
        // identity with what K returns.
        EmptyValue emptyValue = ComposeRuntime.a;
        mr0 mr0Var = mr0.a;
        gv1 unit = gv1.a;
        switch (kind) {
            case 0:
                tn tnVar = (tn) obj;
                m50 composer = (m50) obj2;
                int intValue = (Integer) obj3;
                // Only when both bits of mask 6 are clear does this case fill them in itself: 4
                // when composer.f(tnVar) is true, otherwise 2. Example: flags 0 with f
                // true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(tnVar) ? 4 : 2;
                }
                // N gets the lowest bit and a flag that is false only when the bits under mask 19
                // equal exactly 18. Example: 18 gives (18 & 19) == 18, so false; 4 gives 4 != 18,
                // so true.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    vd.a(CoreUtilsKt.p(di1.c(CoreUtilsKt.G(mr0Var, 0.0f, vn.g, 1).c(di1.a), vn.f), tnVar.c, ListUtils.x), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                OffsetHolder offsetHolder = (OffsetHolder) obj;
                m50 offsetComposer = (m50) obj2;
                ((Integer) obj3).getClass();
                offsetHolder.getClass();
                // This outer V is closed by the last p(false); each branch opens and closes its
                // own inner V first, so the p(false) calls mirror the V calls in reverse order.
                offsetComposer.V(-1516577553);
                Object spec;
                // Any state other than ws1.Off takes the direct S(200, ay.a, 2) result; only
                // ws1.Off needs the stored y0 lambda.
                if (offsetHolder.b != ws1.Off) {
                    offsetComposer.V(-1600838470);
                    offsetComposer.p(false);
                    spec = CoreUtilsKt.S(200, ay.a, 2);
                } else {
                    offsetComposer.V(-1600742835);
                    Object remembered = offsetComposer.K();
                    // Create the lambda once and keep it in the composition
                    if (remembered == emptyValue) {
                        remembered = new y0(23);
                        offsetComposer.f0(remembered);
                    }
                    spec = CoreUtilsKt.z((q40) remembered);
                    offsetComposer.p(false);
                }
                offsetComposer.p(false);
                // spec is returned only after both the inner and the outer p(false) have run on
                // either branch.
                return spec;
            case 2:
                OffsetHolder offsetHolder2 = (OffsetHolder) obj;
                m50 offsetComposer2 = (m50) obj2;
                ((Integer) obj3).getClass();
                offsetHolder2.getClass();
                offsetComposer2.V(-476267800);
                he0 spec2;
                // Both branches use the same store-once step but with different y0 arguments, 24
                // when b is not ws1.Off and 25 when it is, each inside its own V call.
                if (offsetHolder2.b != ws1.Off) {
                    offsetComposer2.V(2077976605);
                    Object remembered2 = offsetComposer2.K();
                    if (remembered2 == emptyValue) {
                        remembered2 = new y0(24);
                        offsetComposer2.f0(remembered2);
                    }
                    spec2 = CoreUtilsKt.z((q40) remembered2);
                    offsetComposer2.p(false);
                } else {
                    offsetComposer2.V(2078199092);
                    Object remembered3 = offsetComposer2.K();
                    if (remembered3 == emptyValue) {
                        remembered3 = new y0(25);
                        offsetComposer2.f0(remembered3);
                    }
                    spec2 = CoreUtilsKt.z((q40) remembered3);
                    offsetComposer2.p(false);
                }
                offsetComposer2.p(false);
                return spec2;
            case 3:
                cb1 cb1Var = (cb1) obj;
                m50 composer2 = (m50) obj2;
                int intValue2 = (Integer) obj3;
                // getClass() only forces a NullPointerException when the scope argument is null;
                // its result is discarded, and the same idiom guards every case below.
                cb1Var.getClass();
                // From here on the content cases use mask 17, so N's second argument is false only
                // when bit 4 is set and bit 0 is clear. Example: 16 gives false, 17 gives true.
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    cd1.c("打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Q();
                }
                return unit;
            case 4:
                eg0 lazyItemScope = (eg0) obj;
                m50 composer3 = (m50) obj2;
                int intValue3 = (Integer) obj3;
                lazyItemScope.getClass();
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // c01.b receives only the constant 54 and composer; lazyItemScope is used for
                    // nothing beyond its null check.
                    c01.b(54, composer3);
                } else {
                    composer3.Q();
                }
                return unit;
            case 5:
                ComposeScope composeScope = (ComposeScope) obj;
                m50 composer4 = (m50) obj2;
                int intValue4 = (Integer) obj3;
                composeScope.getClass();
                if (composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Three calls share one SettingsWidgets.e shape: two strings read through ua.o
                    // with the same composer, a third string that is empty for the first and last
                    // call, and flag 384.
                    SettingsWidgets.e(ua.o(2131361925, composer4), ua.o(2131361926, composer4), "", composer4, 384);
                    SettingsWidgets.e(ua.o(2131361826, composer4), ua.o(2131361827, composer4), "https://blog.example/2026/10/09/hyper-dalvilor-lockscreen-cover/", composer4, 384);
                    SettingsWidgets.e(ua.o(2131361907, composer4), ua.o(2131361908, composer4), "", composer4, 384);
                } else {
                    composer4.Q();
                }
                return unit;
            case 6:
                eg0 lazyItemScope2 = (eg0) obj;
                m50 composer5 = (m50) obj2;
                int intValue5 = (Integer) obj3;
                lazyItemScope2.getClass();
                if (composer5.N(intValue5 & 1, (intValue5 & 17) != 16)) {
                    CoreUtilsKt.d(null, ListUtils.k, composer5, 24576, 15);
                } else {
                    composer5.Q();
                }
                return unit;
            case 7:
                eg0 lazyItemScope3 = (eg0) obj;
                m50 composer6 = (m50) obj2;
                int intValue6 = (Integer) obj3;
                lazyItemScope3.getClass();
                if (composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Cases 7, 9, 10 and 11 differ only in their fixed text: each passes the same
                    // F(mr0Var, 18.0f, 12.0f) modifier, color slot 38 from the ColorPalette read
                    // by composer.j(hj.a), and a style taken from the vr1 read by
                    // composer.j(wr1.a).
                    cd1.c("Vector 中仅勾选 SystemUI；右上角按钮可重启作用域；更新 APK 后需重新确认模块开关。", CoreUtilsKt.F(mr0Var, 18.0f, 12.0f), ((ColorPalette) composer6.j(hj.a)).getColorSlot38(), ((vr1) composer6.j(wr1.a)).b().a.b, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 54, 0, 262120);
                } else {
                    composer6.Q();
                }
                return unit;
            case 8:
                ComposeScope composeScope2 = (ComposeScope) obj;
                m50 composer7 = (m50) obj2;
                int intValue7 = (Integer) obj3;
                composeScope2.getClass();
                // This case has no content: the N-true path does nothing, so only the false path
                // acts, by calling Q; cases 14 and 15 follow the same pattern.
                if (!composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.Q();
                }
                return unit;
            case 9:
                eg0 lazyItemScope4 = (eg0) obj;
                m50 composer8 = (m50) obj2;
                int intValue8 = (Integer) obj3;
                lazyItemScope4.getClass();
                if (composer8.N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    cd1.c("默认不接管任何播放器，需在此显式勾选；「全选」只作用于当前列表。", CoreUtilsKt.F(mr0Var, 18.0f, 12.0f), ((ColorPalette) composer8.j(hj.a)).getColorSlot38(), ((vr1) composer8.j(wr1.a)).b().a.b, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 54, 0, 262120);
                } else {
                    composer8.Q();
                }
                return unit;
            case 10:
                eg0 lazyItemScope5 = (eg0) obj;
                m50 composer9 = (m50) obj2;
                int intValue9 = (Integer) obj3;
                lazyItemScope5.getClass();
                if (composer9.N(intValue9 & 1, (intValue9 & 17) != 16)) {
                    cd1.c("外观参数在锁屏重建时生效：改完灭屏再亮屏一次即可（无需重启 SystemUI）。", CoreUtilsKt.F(mr0Var, 18.0f, 12.0f), ((ColorPalette) composer9.j(hj.a)).getColorSlot38(), ((vr1) composer9.j(wr1.a)).b().a.b, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 54, 0, 262120);
                } else {
                    composer9.Q();
                }
                return unit;
            case 11:
                eg0 lazyItemScope6 = (eg0) obj;
                m50 composer10 = (m50) obj2;
                int intValue10 = (Integer) obj3;
                lazyItemScope6.getClass();
                if (composer10.N(intValue10 & 1, (intValue10 & 17) != 16)) {
                    cd1.c("本项目 AGPL-3.0；界面基于 HyperIsland（MIT）复用，锁屏 Hook 与配置链路独立实现。", CoreUtilsKt.F(mr0Var, 18.0f, 12.0f), ((ColorPalette) composer10.j(hj.a)).getColorSlot38(), ((vr1) composer10.j(wr1.a)).b().a.b, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 54, 0, 262120);
                } else {
                    composer10.Q();
                }
                return unit;
            case 12:
                cb1 cb1Var2 = (cb1) obj;
                m50 composer11 = (m50) obj2;
                int intValue11 = (Integer) obj3;
                cb1Var2.getClass();
                if (composer11.N(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Same call shape as case 3, except the text comes from ua.o and the flag
                    // before the trailing zeros is 0 instead of 6.
                    cd1.c(ua.o(2131361913, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Q();
                }
                return unit;
            case 13:
                if (obj == null) {
                    m50 composerNull = (m50) obj2;
                    ((Integer) obj3).getClass();
                    throw null;
                }
                throw new ClassCastException();
            case 14:
                cb1 cb1Var3 = (cb1) obj;
                m50 composer12 = (m50) obj2;
                int intValue12 = (Integer) obj3;
                cb1Var3.getClass();
                if (!composer12.N(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.Q();
                }
                return unit;
            case 15:
                cb1 cb1Var4 = (cb1) obj;
                m50 composer13 = (m50) obj2;
                int intValue13 = (Integer) obj3;
                cb1Var4.getClass();
                if (!composer13.N(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.Q();
                }
                return unit;
            case 16:
                cb1 cb1Var5 = (cb1) obj;
                m50 composer14 = (m50) obj2;
                int intValue14 = (Integer) obj3;
                cb1Var5.getClass();
                if (composer14.N(intValue14 & 1, (intValue14 & 17) != 16)) {
                    cd1.c(ua.o(2131361820, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.Q();
                }
                return unit;
            case 17:
                cb1 cb1Var6 = (cb1) obj;
                m50 composer15 = (m50) obj2;
                int intValue15 = (Integer) obj3;
                cb1Var6.getClass();
                if (composer15.N(intValue15 & 1, (intValue15 & 17) != 16)) {
                    cd1.c(ua.o(2131361828, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Q();
                }
                return unit;
            case 18:
                zd zdVar = (zd) obj;
                m50 composer16 = (m50) obj2;
                int intValue16 = (Integer) obj3;
                zdVar.getClass();
                if (composer16.N(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // The V call is closed at once by p(false), with nothing in between.
                    composer16.V(-1087213613);
                    composer16.p(false);
                } else {
                    composer16.Q();
                }
                return unit;
            case 19:
                y8 y8Var = (y8) obj;
                m50 composer17 = (m50) obj2;
                int intValue17 = (Integer) obj3;
                y8Var.getClass();
                if (composer17.N(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Same empty V and p(false) pair as case 18, with a different V argument.
                    composer17.V(-151290731);
                    composer17.p(false);
                } else {
                    composer17.Q();
                }
                return unit;
            default:
                // ListUtils.n is loaded before the casts but invoked only on the N-true path, with
                // ComposeScope.a, composer and a boxed 0.
                yk ykVar = ListUtils.n;
                y8 y8Var2 = (y8) obj;
                m50 composer18 = (m50) obj2;
                int intValue18 = (Integer) obj3;
                y8Var2.getClass();
                if (composer18.N(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Integer zero = 0;
                    ykVar.f(ComposeScope.a, composer18, zero);
                } else {
                    composer18.Q();
                }
                return unit;
        }
    }
}
