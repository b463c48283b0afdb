/*
 * Lets TidalClient.fetchManifestUrl pause and later continue, keeping the resumed result and a
 * step counter between calls.
 */
package app.search;

import org.json.JSONException;
import q4.c_2;

// Suspend state of TidalClient.fetchManifestUrl.
public final class SearchContinuation extends c_2 {
   public Object result;
   public int label;
   public final TidalClient client;

   public SearchContinuation(TidalClient client, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.client = client;
   }

   /**
    * Resuming stores the result, sets the sign bit of label to mark re-entry, and calls
    * fetchManifestUrl again with a null second argument and this object.
    */
   @Override
   public final Object m(Object result) throws JSONException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TidalClient.fetchManifestUrl(this.client, null, this);
   }
}
