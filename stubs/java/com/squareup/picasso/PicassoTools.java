// A small helper in Picasso's own package (picasso 2.5.2 is served but has no public way to empty its
// memory cache): clearCache empties the cache that Picasso keeps in its package-private field.
package com.squareup.picasso;

public class PicassoTools {

	public static void clearCache(Picasso picasso) {
		picasso.cache.clear();
	}
}
