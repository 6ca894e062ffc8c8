// Stand-in for Coil's decode.ExifOrientationPolicy under its obfuscated name K1.l_2.
package K1;

public enum l_2 {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
