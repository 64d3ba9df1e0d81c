/*
 * Emits the contents of slot-based tables by scanning their metadata words. Depending on kind, it
 * emits new key and value entries, keys, set elements or values. Each branch casts source to the
 * holder it expects, so a kind that does not match its source fails with a cast exception. Slot
 * indices come from a lazy sequence, so each emit runs before the next slot is found.
 */
package unnamed

class TableIterator(private val kind: Int, private val source: Any) {
    suspend fun iterate(collector: Collector) {
        when (kind) {
            0 -> {
                val holder = source as RawMapHolder
                for (index in occupiedSlots(holder.map.metadata)) {
                    val table = holder.map
                    // A fresh entry is made for each slot, so entries already emitted never share
                    // state.
                    val entry = MapEntry()
                    entry.key = table.keys[index]
                    entry.value = table.values[index]
                    collector.emit(entry)
                }
            }
            1 -> {
                val table = (source as RawMapHolder).map
                for (index in occupiedSlots(table.metadata)) {
                    collector.emit(table.keys[index])
                }
            }
            2 -> {
                val table = (source as SetHolder).set
                for (index in occupiedSlots(table.metadata)) {
                    collector.emit(table.elements[index])
                }
            }
            else -> {
                val table = (source as MapHolder).content as SlotMap
                for (index in occupiedSlots(table.metadata)) {
                    collector.emit(table.values[index])
                }
            }
        }
    }

    // Control bytes below 0x80 mark occupied slots; the last control word is not scanned.
    private fun occupiedSlots(control: LongArray): Sequence<Int> = sequence {
        // A control array of zero or one word gives a negative bound, so no slots are yielded.
        val lastIndex = control.size - 2
        var group = 0
        while (group <= lastIndex) {
            val word = control[group]
            // the final scanned group covers only seven slots
            val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
            var bit = 0
            while (bit < bitCount) {
                if ((word ushr (bit * 8)) and 0xFFL < 0x80L) {
                    // Each word holds eight slots, so group 2, byte 3 is slot 19.
                    yield((group shl 3) + bit)
                }
                bit++
            }
            group++
        }
    }
}
