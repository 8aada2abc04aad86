/*
 * Formats one byte as two uppercase hex digits, read as unsigned, so -1 gives FF.
 */
package app.crypto

internal object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence {
        return String.format("%02X", (byte.toInt() and 0xFF))
    }
}
