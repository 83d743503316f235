/*
 * Declares a class with no members, fields or methods.
 */
package cn.calrilia.szj.futurelife.fragment;

public class lifeMineFragment{
}
