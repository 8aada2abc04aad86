/*
 * A callback that receives an outcome's name, its integer value, its event and a d4_2 object.
 */
package notifications.outcomes;

import com.onesignal.d4_2;

public interface OutcomeSourceCallback {
   void onOutcome(String name, int value, OutcomeEvent event, d4_2 callback);
}
