/*
 * Push receiver subclass that adds nothing to its superclass.
 */
package cn.calrilia.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {

}
