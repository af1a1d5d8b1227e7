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
    * @param collection the elements to join
    * @param separator the separator placed between elements
    * @return the joined string
    */
   @SuppressWarnings("rawtypes")
   public static String join(Collection collection, String separator) {
      // collection must not be null.
      Object[] elements = collection.toArray(new Object[collection.size()]);
      StringBuilder sb = new StringBuilder(elements.length * 2);
      for (int i=0; i<elements.length; i++) {
         sb.append(elements[i]);
         // The separator goes only between elements. [a, b, c] with "," gives "a,b,c", and an
         // empty collection gives "".
         if (i < elements.length-1) {
            sb.append(separator);
         }
      }
      return sb.toString();
   }

}
