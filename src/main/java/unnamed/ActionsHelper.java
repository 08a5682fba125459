/*
 * Small helpers for building guided action lists and strings, passing through to NullChecks and
 * StringJoin.
 */
package unnamed;

import androidx.leanback.widget.GuidedAction;

import java.util.List;

public final class ActionsHelper {
    /** Builds the action and adds it to the list. */
    public static void addAction(GuidedAction.Builder builder, String message, List<GuidedAction> actions) {
        GuidedAction action = builder.build();
        // Throws with the message naming the expression if the builder gave null, so nothing null
        // reaches the list.
        NullChecks.checkNotNull(action, message);
        actions.add(action);
    }

    public static StringBuilder newBuilder(String start) {
        return StringJoin.builder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        // The value and end are appended to the builder in place, and the whole text is returned.
        return builder.append(value).append(end).toString();
    }
}
