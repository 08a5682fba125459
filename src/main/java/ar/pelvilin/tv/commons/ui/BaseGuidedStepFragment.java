/*
 * Base for guided setup steps that keep a Next button in step with edits and route Next and Back
 * clicks through the parent fragment manager.
 */
package ar.pelvilin.tv.commons.ui;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

/**
 * A guided step with Next (id 2) and Back (id 3) buttons. Next opens the step that
 * createNextFragment gives; each edit lets the step update its Next button.
 */
public abstract class BaseGuidedStepFragment extends GuidedStepSupportFragment {
    public abstract void updateNextButton(long actionId);

    public abstract void onEditCancelled();

    public abstract GuidedStepSupportFragment createNextFragment();

    /** Enables or disables the button action with this id. */
    public void setActionEnabled(long actionId, boolean enabled) {
        // Null when no button has this id, and then nothing changes.
        GuidedAction action = findButtonActionById(actionId);
        if (action != null) {
            action.setEnabled(enabled);
            // Without this notify, the list would keep drawing the button in its old enabled
            // state.
            notifyButtonActionChanged(findButtonActionPositionById(actionId));
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // The subclass updates Next before super moves focus on, so the new state is already shown
        // when focus reaches the button.
        updateNextButton(action.getId());
        return super.onGuidedActionEditedAndProceed(action);
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        onEditCancelled();
        super.onGuidedActionEditCanceled(action);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == 2L) {
            // The next step is pushed onto the same manager, so Back from it returns here.
            add(getParentFragmentManager(), createNextFragment());
        } else if (action.getId() == 3L) {
            // Any id other than 2 or 3 is ignored here.
            getParentFragmentManager().popBackStack();
        }
    }
}
