/*
 * Holds a controller's int state and the callback that receives it; each UpdateTask is an inner
 * instance tied to one ControllerView.
 */
package controller;

/**
 * A controller whose current state is reported to its callback by an update task
 * (CallbackDispatcher run case 11).
 */
public class ControllerView {
    public StateCallback stateCallback;
    public int state;

    /** Receives the controller's state. */
    public interface StateCallback {
        void onStateChanged(int state);
    }

    /** Reports the state of the controller it belongs to. */
    public class UpdateTask {
        /**
         * The enclosing controller, whose state this task reports.
         */
        public final ControllerView this$0 = ControllerView.this;
    }
}
