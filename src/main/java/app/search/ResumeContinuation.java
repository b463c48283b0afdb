/*
 * Lets TidalClient.fetchAccessToken pause and later continue, keeping the resumed result and a
 * step counter for it.
 */
package app.search;

import org.json.JSONException;
import q4.c_2;

// Suspend state of TidalClient.fetchAccessToken.
public final class ResumeContinuation extends c_2 {
   public Object result;
   public int label;
   public final TidalClient client;

   public ResumeContinuation(TidalClient client, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.client = client;
   }

   /**
    * Resuming stores the result, sets the sign bit of label to mark re-entry, and calls
    * fetchAccessToken on the stored client with this object.
    */
   @Override
   public final Object m(Object result) throws JSONException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.fetchAccessToken(this);
   }
}
