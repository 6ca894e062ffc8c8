/*
 * Holds two static int arrays of resource ids shared by every caller; the abstract class only
 * carries these tables.
 */
package app.resources.ids;

public abstract class ResourceIds {

    public static final int[] drawableIds = {
        2130837510, 2130837511, 2130837512, 2130837513,
        2130837514, 2130837515, 2130837516, 2130837517
    };

    public static final int[] attrIds = {
        16844082, 16844083, 16844095, 16844143,
        16844144, 2130837509, 2130837518, 2130837519,
        2130837520, 2130837529
    };
}
