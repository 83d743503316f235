/*
 * Stand-in for Tuya's SDK (not served): one message of a voice-assistant conversation: what the
 * user said, as recognized text.
 */
package com.tuya.smart.speech.bean;

public class SpeechMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
