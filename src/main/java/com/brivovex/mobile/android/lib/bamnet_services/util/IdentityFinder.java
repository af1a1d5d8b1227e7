package com.brivovex.mobile.android.lib.bamnet_services.util;

import java.util.List;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;

/**
 * Looks up identities in a list of local identities
 */
public class IdentityFinder {
   private static final String tag = IdentityFinder.class.getName();

   /**
    * find the local identity with the same type and id and copy the
    * fingerprint of the given identity onto it
    * 
    * @param local - list of local identies
    * @param identity - service identity
    * @return the matching local identity, or null if there is none
    */
   public static Identity findMatchingIdentity(List<Identity> local, final Identity identity) {
      // Returns null when the identity, its id or the list is null, or the list is empty.
      if (identity != null && local != null
            && identity.id != null && local.size() != 0) {

         for (final Identity i : local) {

            // Needs the same type and an id equal ignoring case. The first such entry in list
            // order wins.
            if (i.getType() == identity.getType() && i.id.equalsIgnoreCase(identity.id)) {
               Logger.isEnabled();
               Logger.isEnabled();
               // Changes the local entry in place, so the list sees the new fingerprint.
               i.fingerprint = identity.fingerprint;
               return i;
            }
         }
      }
      return null;
   }

}
