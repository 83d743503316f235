/*
 * Declares an empty activity class with no fields or behavior.
 */
package cn.calrilia.szj.activity.mall;

public class KMallDetailActivity {
}
