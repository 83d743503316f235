/*
 * Stand-in for Tuya's SpeechJobIntentService (not served; a Tuya SDK class placed in
 * androidx.core.app): a JobIntentService base for Tuya's speech/assistant services, which
 * subclasses extend for onHandleWork and enqueueWork.
 */
package androidx.core.app;

public abstract class SpeechJobIntentService extends JobIntentService {
}
