/*
 * Resolves resource ids by reflection on the host app's generated R class, so library code needs
 * no compile-time R.
 */
package com.cyrelio.ky_sdk;

import android.content.Context;

public class MResource {

	/**
	 * Looks a resource id up in the R class of the app that holds the library.
	 * 
	 * @return the id, or 0 where R lacks the resource
	 */
	public static int getIdByName(Context context, String className,
			String name) {
		try {
			// For className "layout" this loads the package's R$layout class, and getInt(null)
			// reads the static field.
			return Class.forName(context.getPackageName() + ".R$" + className)
					.getField(name).getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}
}
