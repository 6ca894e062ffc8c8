// Stands in for okio.FileHandle (obfuscated A3.w_2): a thin wrapper over the real okio.FileHandle.
package A3

import okio.FileHandle

class w_2(@JvmField val real: FileHandle)
