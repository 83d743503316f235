/*
 * Declares a class with no members, so it holds no state.
 */
package cn.calrilia.szj.futurelife.fragment;

public class lifeSecondFragment {
}
