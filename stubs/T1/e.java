// Stands in for Coil's original-size SizeResolver (coil.size; a SizeResolver that always answers Size.ORIGINAL) under
// its obfuscated name T1.e, as app.image.compose.ImageLoaderDefaults makes its DefaultTransition; no member is used.
package T1;

public final class e {
}
