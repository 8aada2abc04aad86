/*
 * Pairs a direct body and an indirect body, each holding notification and in-app message ids. The
 * fields are public and mutable, and toString gives a readable dump for logging.
 */
package notifications.outcomes;

public final class OutcomeSource {
   public OutcomeSourceBody directBody;
   public OutcomeSourceBody indirectBody;

   public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
      this.directBody = directBody;
      this.indirectBody = indirectBody;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OSOutcomeSource{directBody=");
      // A null body is appended as the text "null", so toString never fails on missing bodies.
      builder.append(this.directBody);
      builder.append(", indirectBody=");
      builder.append(this.indirectBody);
      builder.append('}');
      return builder.toString();
   }
}
