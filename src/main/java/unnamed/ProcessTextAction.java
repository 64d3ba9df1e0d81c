/*
 * Serves two roles chosen by kind. Kinds 0 and 1 are identical composable lambdas: they work out
 * which of their three arguments changed, then either call ProcessTextLayout.show or skip the
 * group. Any other kind launches an Android PROCESS_TEXT activity on a span of text. The
 * composable path uses a change mask with three bits per argument, starting at bit 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextAction implements Function5 {
    public final int kind;

    public ProcessTextAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0: {
                ChannelCloseable channelCloseable = (ChannelCloseable) first;
                SourceHandle sourceHandle = (SourceHandle) second;
                ComposableFunction0 content = (ComposableFunction0) third;
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                int changed;
                // Bits 1 and 2 (mask 6) are empty when the caller did not say whether
                // channelCloseable changed. Bit 3 (8) then picks changedInstance over changed, and
                // the result records 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    changed = intValue | (((intValue & 8) == 0 ? composer.changed(channelCloseable) : composer.changedInstance(channelCloseable)) ? 4 : 2);
                } else {
                    changed = intValue;
                }
                // Same scheme for sourceHandle, one slot up: mask 48, selector 64, 32 for changed
                // and 16 for unchanged.
                if ((intValue & 48) == 0) {
                    changed |= ((intValue & 64) == 0 ? composer.changed(sourceHandle) : composer.changedInstance(sourceHandle)) ? 32 : 16;
                }
                // content is always compared by instance; 256 marks it changed and 128 unchanged.
                if ((intValue & 384) == 0) {
                    changed |= composer.changedInstance(content) ? 256 : 128;
                }
                // The second argument is false only when bit 0 is clear, bit 10 (1024) is set and
                // all three unchanged markers 2, 16 and 128 are set. Example: input 1024 with
                // nothing changed gives 1024|2|16|128 = 1170, so it is false; input 0 gives 146,
                // not 1170, so it is true.
                if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 1 to 9, which are the three argument slots, and
                    // drops bit 0 and everything from bit 10 up.
                    ProcessTextLayout.show((ChannelCloser) channelCloseable, sourceHandle, content, composer, changed & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelCloseable channelCloseable = (ChannelCloseable) first;
                SourceHandle sourceHandle = (SourceHandle) second;
                ComposableFunction0 content = (ComposableFunction0) third;
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                int changed;
                if ((intValue & 6) == 0) {
                    changed = intValue | (((intValue & 8) == 0 ? composer.changed(channelCloseable) : composer.changedInstance(channelCloseable)) ? 4 : 2);
                } else {
                    changed = intValue;
                }
                if ((intValue & 48) == 0) {
                    changed |= ((intValue & 64) == 0 ? composer.changed(sourceHandle) : composer.changedInstance(sourceHandle)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    changed |= composer.changedInstance(content) ? 256 : 128;
                }
                if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
                    ProcessTextLayout.show((ChannelCloser) channelCloseable, sourceHandle, content, composer, changed & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                CharSequence charSequence = (CharSequence) fourth;
                // The fifth argument carries start and end packed into one long. subSequence
                // throws IndexOutOfBoundsException if they fall outside the text or if start
                // exceeds end.
                long range = ((PackedTextRange) fifth).packed;
                String selectedText = charSequence.subSequence(PackedTextRange.start(range), PackedTextRange.end(range)).toString();
                // The intent is made explicit with the resolved activity's package and class name,
                // so only that activity receives the selected text. The boolean becomes the
                // read-only extra.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
