package com.brivovex.mobile.android.lib.bamnet_services.util;

import java.util.Collection;

/**
 * Joins collections into strings.
 */
public class CollectionJoiner {

   private static final String tag = CollectionJoiner.class.getSimpleName();

   /**
    * Joins the elements of a collection with a separator.
    * 
    * @param c the elements to join
    * @param s the separator placed between elements
    * @return the joined string
    */
   @SuppressWarnings("rawtypes")
   public static String join(Collection c, String s) {
      // c must not be null.
      Object[] o = c.toArray(new Object[c.size()]);
      StringBuilder sb = new StringBuilder(o.length * 2);
      for (int i=0; i<o.length; i++) {
         sb.append(o[i]);
         // The separator goes only between elements. [a, b, c] with "," gives "a,b,c", and an
         // empty collection gives "".
         if (i < o.length-1) {
            sb.append(s);
         }
      }
      return sb.toString();
   }

}
