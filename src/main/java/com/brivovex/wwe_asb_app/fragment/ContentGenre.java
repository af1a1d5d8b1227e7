/*
 * Maps genre labels found in content metadata to the ShowMode used when opening a show list.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.activity.ShowMode;

public enum ContentGenre {
   PPV("pay_per_view", ShowMode.PPV),
   InRing("in_ring", ShowMode.InRing),
   Originals("original", ShowMode.Originals),
   Collections("collection", ShowMode.Collections),
   Vault("vault", ShowMode.Vault);
   public final String label;
   public final ShowMode mode;

   private ContentGenre(String label, ShowMode mode) {
      this.label = label;
      this.mode = mode;
   }

   /**
    * Checks each label in turn, ignoring case. Null input or an unknown label returns null, so
    * callers must handle a missing mode. For example, "IN_RING" returns InRing.
    */
   public static ContentGenre fromGenre(String genre) {
      if (genre != null) {
         ContentGenre[] values = values();
	 int size = values.length;

	 for (int i = 0; i < size; i++) {
	    ContentGenre g = values[i];
	    if (genre.equalsIgnoreCase(g.label)) {
	       return g;
	    }
	 }
      }

      return null;
   }
}
