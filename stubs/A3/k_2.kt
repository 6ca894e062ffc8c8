// Stands in for okio.Buffer (obfuscated A3.k_2), which is final: a thin wrapper over the real okio.Buffer.
package A3

import okio.Buffer

class k_2(@JvmField val real: Buffer)
