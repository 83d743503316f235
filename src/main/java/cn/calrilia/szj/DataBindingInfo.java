/*
 * Empty marker class that carries the data binding build-info annotation.
 */
package cn.calrilia.szj;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
