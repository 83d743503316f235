/*
 * Empty ViewModel with no state or methods.
 */
package cn.calrilia.szj.fragment.save;

import androidx.lifecycle.ViewModel;

public class CarefulChooseViewModel extends ViewModel {

}
