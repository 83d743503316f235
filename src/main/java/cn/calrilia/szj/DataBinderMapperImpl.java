/*
 * The app's data binding mapper: turns a layout id and an inflated view into the matching
 * *BindingImpl, checking the view's root tag "layout/<name>_0", and maps tags back to layout ids.
 * Layouts without a binding class give null, so DataBindingUtil reports them itself.
 */
package cn.calrilia.szj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.calrilia.szj.databinding.ActivityDeviceSummaryBindingImpl;
import cn.calrilia.szj.databinding.ActivityLieShareBindingImpl;
import cn.calrilia.szj.databinding.ActivityMyBenefitsBindingImpl;
import cn.calrilia.szj.databinding.ActivitySecondAgentDetailBindingImpl;
import cn.calrilia.szj.databinding.ActivityWithdrawRecordBindingImpl;
import cn.calrilia.szj.databinding.BenefitListFragmentBindingImpl;
import cn.calrilia.szj.databinding.BindAccountFragmentBindingImpl;
import cn.calrilia.szj.databinding.CashOutFragmentBindingImpl;
import cn.calrilia.szj.databinding.CommonTitleBindingImpl;
import cn.calrilia.szj.databinding.DeviceDetailListFragmentBindingImpl;
import cn.calrilia.szj.databinding.DialogSearchBindingImpl;
import cn.calrilia.szj.databinding.DialogTaoSearchBindingImpl;
import cn.calrilia.szj.databinding.FlowListFragmentBindingImpl;
import cn.calrilia.szj.databinding.FollowRebateListFragmentBindingImpl;
import cn.calrilia.szj.databinding.FragmentCarefulChooseBindingImpl;
import cn.calrilia.szj.databinding.FragmentCarefulTicketBindingImpl;
import cn.calrilia.szj.databinding.FragmentGallery2BindingImpl;
import cn.calrilia.szj.databinding.FragmentMakeMoneyBindingImpl;
import cn.calrilia.szj.databinding.FragmentMaterialBenifitBindingImpl;
import cn.calrilia.szj.databinding.FragmentMeBindingImpl;
import cn.calrilia.szj.databinding.FragmentSaveMoneyBindingImpl;
import cn.calrilia.szj.databinding.FragmentUserCenterBindingImpl;
import cn.calrilia.szj.databinding.FragmentWithDeviceSearchBindingImpl;
import cn.calrilia.szj.databinding.FragmentWithUserSearchBindingImpl;
import cn.calrilia.szj.databinding.FullImageNewFragmentBindingImpl;
import cn.calrilia.szj.databinding.HeaderFamilySettingBindingImpl;
import cn.calrilia.szj.databinding.HeaderMakeMoneyBindingImpl;
import cn.calrilia.szj.databinding.ItemBenefitBindingImpl;
import cn.calrilia.szj.databinding.ItemDeviceDetailBindingImpl;
import cn.calrilia.szj.databinding.ItemDeviceRebateBindingImpl;
import cn.calrilia.szj.databinding.ItemFlowBindingImpl;
import cn.calrilia.szj.databinding.ItemFollowRebateBindingImpl;
import cn.calrilia.szj.databinding.ItemGallery2ImageBindingImpl;
import cn.calrilia.szj.databinding.ItemGiftExchangeBindingImpl;
import cn.calrilia.szj.databinding.ItemIntegralSignInBindingImpl;
import cn.calrilia.szj.databinding.ItemSecondAgentDetailBindingImpl;
import cn.calrilia.szj.databinding.ItemSettleBindingImpl;
import cn.calrilia.szj.databinding.ItemSignArea2BindingImpl;
import cn.calrilia.szj.databinding.LayoutBottomTabBindingImpl;
import cn.calrilia.szj.databinding.LayoutIntegralGuideTwoBindingImpl;
import cn.calrilia.szj.databinding.LayoutIntegralInfoBindingImpl;
import cn.calrilia.szj.databinding.LayoutItemFullImageNewBindingImpl;
import cn.calrilia.szj.databinding.LayoutLieShareBindingImpl;
import cn.calrilia.szj.databinding.LayoutTimeAndBrandBindingImpl;
import cn.calrilia.szj.databinding.ListActivityBindingImpl;
import cn.calrilia.szj.databinding.MyIncomeFragmentBindingImpl;
import cn.calrilia.szj.databinding.SettleListFragmentBindingImpl;
import cn.calrilia.szj.databinding.SignAreaListFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITY_DEVICE_SUMMARY = 1;
    private static final int LAYOUT_ACTIVITY_LIE_SHARE = 2;
    private static final int LAYOUT_ACTIVITY_MY_BENEFITS = 3;
    private static final int LAYOUT_ACTIVITY_SECOND_AGENT_DETAIL = 4;
    private static final int LAYOUT_ACTIVITY_WITHDRAW_RECORD = 5;
    private static final int LAYOUT_BENEFIT_LIST_FRAGMENT = 6;
    private static final int LAYOUT_BIND_ACCOUNT_FRAGMENT = 7;
    private static final int LAYOUT_CASH_OUT_FRAGMENT = 8;
    private static final int LAYOUT_COMMON_TITLE = 9;
    private static final int LAYOUT_DEVICE_DETAIL_LIST_FRAGMENT = 10;
    private static final int LAYOUT_DIALOG_SEARCH = 11;
    private static final int LAYOUT_DIALOG_TAO_SEARCH = 12;
    private static final int LAYOUT_FLOW_LIST_FRAGMENT = 13;
    private static final int LAYOUT_FOLLOW_REBATE_LIST_FRAGMENT = 14;
    private static final int LAYOUT_FRAGMENT_CAREFUL_CHOOSE = 15;
    private static final int LAYOUT_FRAGMENT_CAREFUL_TICKET = 16;
    private static final int LAYOUT_FRAGMENT_GALLERY2 = 17;
    private static final int LAYOUT_FRAGMENT_MAKE_MONEY = 18;
    private static final int LAYOUT_FRAGMENT_MATERIAL_BENIFIT = 19;
    private static final int LAYOUT_FRAGMENT_ME = 20;
    private static final int LAYOUT_FRAGMENT_SAVE_MONEY = 21;
    private static final int LAYOUT_FRAGMENT_WITH_DEVICE_SEARCH = 22;
    private static final int LAYOUT_FRAGMENT_WITH_USER_SEARCH = 23;
    private static final int LAYOUT_FULL_IMAGE_NEW_FRAGMENT = 24;
    private static final int LAYOUT_HEADER_FAMILY_SETTING = 25;
    private static final int LAYOUT_HEADER_MAKE_MONEY = 26;
    private static final int LAYOUT_ITEM_BENEFIT = 27;
    private static final int LAYOUT_ITEM_DEVICE_DETAIL = 28;
    private static final int LAYOUT_ITEM_DEVICE_REBATE = 29;
    private static final int LAYOUT_ITEM_FLOW = 30;
    private static final int LAYOUT_ITEM_FOLLOW_REBATE = 31;
    private static final int LAYOUT_ITEM_GALLERY2_IMAGE = 32;
    private static final int LAYOUT_ITEM_GIFT_EXCHANGE = 33;
    private static final int LAYOUT_ITEM_INTEGRAL_SIGN_IN = 34;
    private static final int LAYOUT_ITEM_SECOND_AGENT_DETAIL = 35;
    private static final int LAYOUT_ITEM_SETTLE = 36;
    private static final int LAYOUT_LAYOUT_BOTTOM_TAB = 37;
    private static final int LAYOUT_LAYOUT_INTEGRAL_GUIDE_TWO = 38;
    private static final int LAYOUT_LAYOUT_INTEGRAL_INFO = 39;
    private static final int LAYOUT_LAYOUT_ITEM_FULL_IMAGE_NEW = 40;
    private static final int LAYOUT_LAYOUT_LIE_SHARE = 41;
    private static final int LAYOUT_LAYOUT_TIME_AND_BRAND = 42;
    private static final int LAYOUT_LIST_ACTIVITY = 43;
    private static final int LAYOUT_MY_INCOME_FRAGMENT = 44;
    private static final int LAYOUT_SETTLE_LIST_FRAGMENT = 45;
    private static final int LAYOUT_SIGN_AREA_LIST_FRAGMENT = 46;
    private static final int LAYOUT_FRAGMENT_USER_CENTER = 47;
    private static final int LAYOUT_ITEM_SIGN_AREA2 = 48;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_summary, LAYOUT_ACTIVITY_DEVICE_SUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lie_share, LAYOUT_ACTIVITY_LIE_SHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_benefits, LAYOUT_ACTIVITY_MY_BENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_agent_detail, LAYOUT_ACTIVITY_SECOND_AGENT_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITY_WITHDRAW_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_list_fragment, LAYOUT_BENEFIT_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_account_fragment, LAYOUT_BIND_ACCOUNT_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_out_fragment, LAYOUT_CASH_OUT_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMON_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_detail_list_fragment, LAYOUT_DEVICE_DETAIL_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOG_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tao_search, LAYOUT_DIALOG_TAO_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_list_fragment, LAYOUT_FLOW_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_rebate_list_fragment, LAYOUT_FOLLOW_REBATE_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_careful_choose, LAYOUT_FRAGMENT_CAREFUL_CHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_careful_ticket, LAYOUT_FRAGMENT_CAREFUL_TICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery2, LAYOUT_FRAGMENT_GALLERY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_money, LAYOUT_FRAGMENT_MAKE_MONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_benifit, LAYOUT_FRAGMENT_MATERIAL_BENIFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENT_ME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_money, LAYOUT_FRAGMENT_SAVE_MONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_device_search, LAYOUT_FRAGMENT_WITH_DEVICE_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_user_search, LAYOUT_FRAGMENT_WITH_USER_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_image_new_fragment, LAYOUT_FULL_IMAGE_NEW_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_family_setting, LAYOUT_HEADER_FAMILY_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_make_money, LAYOUT_HEADER_MAKE_MONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit, LAYOUT_ITEM_BENEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_detail, LAYOUT_ITEM_DEVICE_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_rebate, LAYOUT_ITEM_DEVICE_REBATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow, LAYOUT_ITEM_FLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_rebate, LAYOUT_ITEM_FOLLOW_REBATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery2_image, LAYOUT_ITEM_GALLERY2_IMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_exchange, LAYOUT_ITEM_GIFT_EXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_sign_in, LAYOUT_ITEM_INTEGRAL_SIGN_IN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_agent_detail, LAYOUT_ITEM_SECOND_AGENT_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settle, LAYOUT_ITEM_SETTLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_tab, LAYOUT_LAYOUT_BOTTOM_TAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_integral_guide_two, LAYOUT_LAYOUT_INTEGRAL_GUIDE_TWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_integral_info, LAYOUT_LAYOUT_INTEGRAL_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_full_image_new, LAYOUT_LAYOUT_ITEM_FULL_IMAGE_NEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lie_share, LAYOUT_LAYOUT_LIE_SHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_and_brand, LAYOUT_LAYOUT_TIME_AND_BRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_activity, LAYOUT_LIST_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_income_fragment, LAYOUT_MY_INCOME_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settle_list_fragment, LAYOUT_SETTLE_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_area_list_fragment, LAYOUT_SIGN_AREA_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENT_USER_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_area2, LAYOUT_ITEM_SIGN_AREA2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITY_DEVICE_SUMMARY:
                if ("layout/activity_device_summary_0".equals(tag)) {
                    return new ActivityDeviceSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_summary is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_LIE_SHARE:
                if ("layout/activity_lie_share_0".equals(tag)) {
                    return new ActivityLieShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lie_share is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_MY_BENEFITS:
                if ("layout/activity_my_benefits_0".equals(tag)) {
                    return new ActivityMyBenefitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_benefits is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SECOND_AGENT_DETAIL:
                if ("layout/activity_second_agent_detail_0".equals(tag)) {
                    return new ActivitySecondAgentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_second_agent_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_WITHDRAW_RECORD:
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new ActivityWithdrawRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            case LAYOUT_BENEFIT_LIST_FRAGMENT:
                if ("layout/benefit_list_fragment_0".equals(tag)) {
                    return new BenefitListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for benefit_list_fragment is invalid. Received: " + tag);
            case LAYOUT_BIND_ACCOUNT_FRAGMENT:
                if ("layout/bind_account_fragment_0".equals(tag)) {
                    return new BindAccountFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bind_account_fragment is invalid. Received: " + tag);
            case LAYOUT_CASH_OUT_FRAGMENT:
                if ("layout/cash_out_fragment_0".equals(tag)) {
                    return new CashOutFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cash_out_fragment is invalid. Received: " + tag);
            case LAYOUT_COMMON_TITLE:
                if ("layout/common_title_0".equals(tag)) {
                    return new CommonTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
            case LAYOUT_DEVICE_DETAIL_LIST_FRAGMENT:
                if ("layout/device_detail_list_fragment_0".equals(tag)) {
                    return new DeviceDetailListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_detail_list_fragment is invalid. Received: " + tag);
            case LAYOUT_DIALOG_SEARCH:
                if ("layout/dialog_search_0".equals(tag)) {
                    return new DialogSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
            case LAYOUT_DIALOG_TAO_SEARCH:
                if ("layout/dialog_tao_search_0".equals(tag)) {
                    return new DialogTaoSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tao_search is invalid. Received: " + tag);
            case LAYOUT_FLOW_LIST_FRAGMENT:
                if ("layout/flow_list_fragment_0".equals(tag)) {
                    return new FlowListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flow_list_fragment is invalid. Received: " + tag);
            case LAYOUT_FOLLOW_REBATE_LIST_FRAGMENT:
                if ("layout/follow_rebate_list_fragment_0".equals(tag)) {
                    return new FollowRebateListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for follow_rebate_list_fragment is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_CAREFUL_CHOOSE:
                if ("layout/fragment_careful_choose_0".equals(tag)) {
                    return new FragmentCarefulChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_careful_choose is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_CAREFUL_TICKET:
                if ("layout/fragment_careful_ticket_0".equals(tag)) {
                    return new FragmentCarefulTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_careful_ticket is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_GALLERY2:
                if ("layout/fragment_gallery2_0".equals(tag)) {
                    return new FragmentGallery2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gallery2 is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_MAKE_MONEY:
                if ("layout/fragment_make_money_0".equals(tag)) {
                    return new FragmentMakeMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_MATERIAL_BENIFIT:
                if ("layout/fragment_material_benifit_0".equals(tag)) {
                    return new FragmentMaterialBenifitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_material_benifit is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_ME:
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SAVE_MONEY:
                if ("layout/fragment_save_money_0".equals(tag)) {
                    return new FragmentSaveMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_money is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_WITH_DEVICE_SEARCH:
                if ("layout/fragment_with_device_search_0".equals(tag)) {
                    return new FragmentWithDeviceSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_with_device_search is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_WITH_USER_SEARCH:
                if ("layout/fragment_with_user_search_0".equals(tag)) {
                    return new FragmentWithUserSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_with_user_search is invalid. Received: " + tag);
            case LAYOUT_FULL_IMAGE_NEW_FRAGMENT:
                if ("layout/full_image_new_fragment_0".equals(tag)) {
                    return new FullImageNewFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for full_image_new_fragment is invalid. Received: " + tag);
            case LAYOUT_HEADER_FAMILY_SETTING:
                if ("layout/header_family_setting_0".equals(tag)) {
                    return new HeaderFamilySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_family_setting is invalid. Received: " + tag);
            case LAYOUT_HEADER_MAKE_MONEY:
                if ("layout/header_make_money_0".equals(tag)) {
                    return new HeaderMakeMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_make_money is invalid. Received: " + tag);
            case LAYOUT_ITEM_BENEFIT:
                if ("layout/item_benefit_0".equals(tag)) {
                    return new ItemBenefitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
            case LAYOUT_ITEM_DEVICE_DETAIL:
                if ("layout/item_device_detail_0".equals(tag)) {
                    return new ItemDeviceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device_detail is invalid. Received: " + tag);
            case LAYOUT_ITEM_DEVICE_REBATE:
                if ("layout/item_device_rebate_0".equals(tag)) {
                    return new ItemDeviceRebateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device_rebate is invalid. Received: " + tag);
            case LAYOUT_ITEM_FLOW:
                if ("layout/item_flow_0".equals(tag)) {
                    return new ItemFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
            case LAYOUT_ITEM_FOLLOW_REBATE:
                if ("layout/item_follow_rebate_0".equals(tag)) {
                    return new ItemFollowRebateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_rebate is invalid. Received: " + tag);
            case LAYOUT_ITEM_GALLERY2_IMAGE:
                if ("layout/item_gallery2_image_0".equals(tag)) {
                    return new ItemGallery2ImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gallery2_image is invalid. Received: " + tag);
            case LAYOUT_ITEM_GIFT_EXCHANGE:
                if ("layout/item_gift_exchange_0".equals(tag)) {
                    return new ItemGiftExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_exchange is invalid. Received: " + tag);
            case LAYOUT_ITEM_INTEGRAL_SIGN_IN:
                if ("layout/item_integral_sign_in_0".equals(tag)) {
                    return new ItemIntegralSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_integral_sign_in is invalid. Received: " + tag);
            case LAYOUT_ITEM_SECOND_AGENT_DETAIL:
                if ("layout/item_second_agent_detail_0".equals(tag)) {
                    return new ItemSecondAgentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_second_agent_detail is invalid. Received: " + tag);
            case LAYOUT_ITEM_SETTLE:
                if ("layout/item_settle_0".equals(tag)) {
                    return new ItemSettleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settle is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_BOTTOM_TAB:
                if ("layout/layout_bottom_tab_0".equals(tag)) {
                    return new LayoutBottomTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_tab is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_INTEGRAL_GUIDE_TWO:
                if ("layout/layout_integral_guide_two_0".equals(tag)) {
                    return new LayoutIntegralGuideTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_integral_guide_two is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_INTEGRAL_INFO:
                if ("layout/layout_integral_info_0".equals(tag)) {
                    return new LayoutIntegralInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_integral_info is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_ITEM_FULL_IMAGE_NEW:
                if ("layout/layout_item_full_image_new_0".equals(tag)) {
                    return new LayoutItemFullImageNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_full_image_new is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_LIE_SHARE:
                if ("layout/layout_lie_share_0".equals(tag)) {
                    return new LayoutLieShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_lie_share is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_TIME_AND_BRAND:
                if ("layout/layout_time_and_brand_0".equals(tag)) {
                    return new LayoutTimeAndBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_time_and_brand is invalid. Received: " + tag);
            case LAYOUT_LIST_ACTIVITY:
                if ("layout/list_activity_0".equals(tag)) {
                    return new ListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_activity is invalid. Received: " + tag);
            case LAYOUT_MY_INCOME_FRAGMENT:
                if ("layout/my_income_fragment_0".equals(tag)) {
                    return new MyIncomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_income_fragment is invalid. Received: " + tag);
            case LAYOUT_SETTLE_LIST_FRAGMENT:
                if ("layout/settle_list_fragment_0".equals(tag)) {
                    return new SettleListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settle_list_fragment is invalid. Received: " + tag);
            case LAYOUT_SIGN_AREA_LIST_FRAGMENT:
                if ("layout/sign_area_list_fragment_0".equals(tag)) {
                    return new SignAreaListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_area_list_fragment is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_USER_CENTER:
                if ("layout/fragment_user_center_0".equals(tag)) {
                    return new FragmentUserCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
            case LAYOUT_ITEM_SIGN_AREA2:
                if ("layout/item_sign_area2_0".equals(tag)) {
                    return new ItemSignArea2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sign_area2 is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a <merge> root, so there is nothing to bind from several views.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>();

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "searchCallback");
            sKeys.put(3, "searchText");
            sKeys.put(4, "visibility");
            sKeys.put(5, "benefitItem");
            sKeys.put(6, "clickListener");
            sKeys.put(7, "position");
            sKeys.put(8, "commandBean");
            sKeys.put(9, "titleBean");
            sKeys.put(10, "viewModel");
            sKeys.put(11, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            sKeys.put("layout/activity_device_summary_0", R.layout.activity_device_summary);
            sKeys.put("layout/activity_lie_share_0", R.layout.activity_lie_share);
            sKeys.put("layout/activity_my_benefits_0", R.layout.activity_my_benefits);
            sKeys.put("layout/activity_second_agent_detail_0", R.layout.activity_second_agent_detail);
            sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            sKeys.put("layout/benefit_list_fragment_0", R.layout.benefit_list_fragment);
            sKeys.put("layout/bind_account_fragment_0", R.layout.bind_account_fragment);
            sKeys.put("layout/cash_out_fragment_0", R.layout.cash_out_fragment);
            sKeys.put("layout/common_title_0", R.layout.common_title);
            sKeys.put("layout/device_detail_list_fragment_0", R.layout.device_detail_list_fragment);
            sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
            sKeys.put("layout/dialog_tao_search_0", R.layout.dialog_tao_search);
            sKeys.put("layout/flow_list_fragment_0", R.layout.flow_list_fragment);
            sKeys.put("layout/follow_rebate_list_fragment_0", R.layout.follow_rebate_list_fragment);
            sKeys.put("layout/fragment_careful_choose_0", R.layout.fragment_careful_choose);
            sKeys.put("layout/fragment_careful_ticket_0", R.layout.fragment_careful_ticket);
            sKeys.put("layout/fragment_gallery2_0", R.layout.fragment_gallery2);
            sKeys.put("layout/fragment_make_money_0", R.layout.fragment_make_money);
            sKeys.put("layout/fragment_material_benifit_0", R.layout.fragment_material_benifit);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_save_money_0", R.layout.fragment_save_money);
            sKeys.put("layout/fragment_with_device_search_0", R.layout.fragment_with_device_search);
            sKeys.put("layout/fragment_with_user_search_0", R.layout.fragment_with_user_search);
            sKeys.put("layout/full_image_new_fragment_0", R.layout.full_image_new_fragment);
            sKeys.put("layout/header_family_setting_0", R.layout.header_family_setting);
            sKeys.put("layout/header_make_money_0", R.layout.header_make_money);
            sKeys.put("layout/item_benefit_0", R.layout.item_benefit);
            sKeys.put("layout/item_device_detail_0", R.layout.item_device_detail);
            sKeys.put("layout/item_device_rebate_0", R.layout.item_device_rebate);
            sKeys.put("layout/item_flow_0", R.layout.item_flow);
            sKeys.put("layout/item_follow_rebate_0", R.layout.item_follow_rebate);
            sKeys.put("layout/item_gallery2_image_0", R.layout.item_gallery2_image);
            sKeys.put("layout/item_gift_exchange_0", R.layout.item_gift_exchange);
            sKeys.put("layout/item_integral_sign_in_0", R.layout.item_integral_sign_in);
            sKeys.put("layout/item_second_agent_detail_0", R.layout.item_second_agent_detail);
            sKeys.put("layout/item_settle_0", R.layout.item_settle);
            sKeys.put("layout/layout_bottom_tab_0", R.layout.layout_bottom_tab);
            sKeys.put("layout/layout_integral_guide_two_0", R.layout.layout_integral_guide_two);
            sKeys.put("layout/layout_integral_info_0", R.layout.layout_integral_info);
            sKeys.put("layout/layout_item_full_image_new_0", R.layout.layout_item_full_image_new);
            sKeys.put("layout/layout_lie_share_0", R.layout.layout_lie_share);
            sKeys.put("layout/layout_time_and_brand_0", R.layout.layout_time_and_brand);
            sKeys.put("layout/list_activity_0", R.layout.list_activity);
            sKeys.put("layout/my_income_fragment_0", R.layout.my_income_fragment);
            sKeys.put("layout/settle_list_fragment_0", R.layout.settle_list_fragment);
            sKeys.put("layout/sign_area_list_fragment_0", R.layout.sign_area_list_fragment);
            sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
            sKeys.put("layout/item_sign_area2_0", R.layout.item_sign_area2);
        }
    }
}
