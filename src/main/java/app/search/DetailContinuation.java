/*
 * Lets TidalClient.fetchLyrics pause and later continue, keeping four texts, a number, a value,
 * the resumed result and a step counter between calls.
 */
package app.search;

import q4.c_2;

// Suspend state of TidalClient.fetchLyrics.
public final class DetailContinuation extends c_2 {
   public String firstText;
   public String secondText;
   public String thirdText;
   public String fourthText;
   public Integer savedNumber;
   public Object savedValue;
   public Object result;
   public int label;
   public final TidalClient client;

   public DetailContinuation(TidalClient client, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.client = client;
   }

   /**
    * On resume, this stores the result, sets the sign bit of label to mark re-entry, and calls
    * fetchLyrics again with this object and nulls for its other five arguments.
    */
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TidalClient.fetchLyrics(this.client, null, null, null, null, null, this);
   }
}
