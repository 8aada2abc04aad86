/*
 * Holds two JSON id arrays, one for notifications and one for in-app messages, and renders them in
 * toString.
 */
package notifications.outcomes;

import org.json.JSONArray;

public final class OutcomeSourceBody {
   /**
    * Both arrays start empty, so neither field is null unless reassigned.
    */
   public JSONArray notificationIds = new JSONArray();
   public JSONArray inAppMessageIds = new JSONArray();

   // The argument is not used.
   public OutcomeSourceBody(int flags) {
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OSOutcomeSourceBody{notificationIds=");
      builder.append(this.notificationIds);
      builder.append(", inAppMessagesIds=");
      builder.append(this.inAppMessageIds);
      builder.append('}');
      return builder.toString();
   }
}
