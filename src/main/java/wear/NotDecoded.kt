package wear

/** A watch message whose envelope could not be read. */
data object NotDecoded
