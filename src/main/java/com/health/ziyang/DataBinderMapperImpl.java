/*
 * Turns an Android layout resource id plus an inflated view into the matching view-binding object
 * for 69 layouts, and answers the reverse lookups from tag strings to layout ids and from small
 * numeric ids to names. getDataBinder maps the resource id to a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It then uses integer division to
 * pick one of two switch methods, each of which checks the exact tag string before constructing
 * the binding. getLayoutId and convertBrIdToString read two nested tables that are filled on their
 * first use, and collectDependencies returns three further mapper instances. The lookup table, the
 * switch cases and the tag map must all list the same layouts with matching ids and tags.
 */
package com.health.ziyang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.databinding.ActivityMainBindingImpl;
import com.health.ziyang.databinding.FragmentAboutBindingImpl;
import com.health.ziyang.databinding.FragmentAboutDetailBindingImpl;
import com.health.ziyang.databinding.FragmentAddressEditBindingImpl;
import com.health.ziyang.databinding.FragmentAddressListBindingImpl;
import com.health.ziyang.databinding.FragmentApplyInvoiceBindingImpl;
import com.health.ziyang.databinding.FragmentApplyOrderRefundBindingImpl;
import com.health.ziyang.databinding.FragmentBindPhoneBindingImpl;
import com.health.ziyang.databinding.FragmentCancelOrderBindingImpl;
import com.health.ziyang.databinding.FragmentChooseProducesBindingImpl;
import com.health.ziyang.databinding.FragmentCityListBindingImpl;
import com.health.ziyang.databinding.FragmentCommentBindingImpl;
import com.health.ziyang.databinding.FragmentCommentListBindingImpl;
import com.health.ziyang.databinding.FragmentCouponListBindingImpl;
import com.health.ziyang.databinding.FragmentFeedbackBindingImpl;
import com.health.ziyang.databinding.FragmentHomeBindingImpl;
import com.health.ziyang.databinding.FragmentInvoiceListBindingImpl;
import com.health.ziyang.databinding.FragmentLoginBindingImpl;
import com.health.ziyang.databinding.FragmentMerchantJoinBindingImpl;
import com.health.ziyang.databinding.FragmentMineBindingImpl;
import com.health.ziyang.databinding.FragmentNewInvoiceBindingImpl;
import com.health.ziyang.databinding.FragmentOrderBindingImpl;
import com.health.ziyang.databinding.FragmentOrderDetailBindingImpl;
import com.health.ziyang.databinding.FragmentOrderPaymentBindingImpl;
import com.health.ziyang.databinding.FragmentProjectDetailsBindingImpl;
import com.health.ziyang.databinding.FragmentQrcodeBindingImpl;
import com.health.ziyang.databinding.FragmentRechargeBindingImpl;
import com.health.ziyang.databinding.FragmentScheduleBindingImpl;
import com.health.ziyang.databinding.FragmentSystemMsgBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianCollectionBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianDetailsBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianOrderBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianRecruitmentBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianSysBindingImpl;
import com.health.ziyang.databinding.FragmentTechnicianSysOrderDetailBindingImpl;
import com.health.ziyang.databinding.FragmentUserProofBindingImpl;
import com.health.ziyang.databinding.FragmentWebBindingImpl;
import com.health.ziyang.databinding.FragmentWithdrawBindingImpl;
import com.health.ziyang.databinding.HeaderHomeBannerBindingImpl;
import com.health.ziyang.databinding.HeaderHomeNotificationBindingImpl;
import com.health.ziyang.databinding.ItemAboutBindingImpl;
import com.health.ziyang.databinding.ItemAddressBindingImpl;
import com.health.ziyang.databinding.ItemCityListBindingImpl;
import com.health.ziyang.databinding.ItemCommentBindingImpl;
import com.health.ziyang.databinding.ItemCommentTitleBindingImpl;
import com.health.ziyang.databinding.ItemCouponBindingImpl;
import com.health.ziyang.databinding.ItemInvoiceBindingImpl;
import com.health.ziyang.databinding.ItemInvoiceEditBindingImpl;
import com.health.ziyang.databinding.ItemInvoiceTypeBindingImpl;
import com.health.ziyang.databinding.ItemMineColumnBindingImpl;
import com.health.ziyang.databinding.ItemMineListBindingImpl;
import com.health.ziyang.databinding.ItemMineMoneyBindingImpl;
import com.health.ziyang.databinding.ItemMineUserinfoBindingImpl;
import com.health.ziyang.databinding.ItemMoreCommentTipBindingImpl;
import com.health.ziyang.databinding.ItemOrderBindingImpl;
import com.health.ziyang.databinding.ItemProductBindingImpl;
import com.health.ziyang.databinding.ItemProjectBindingImpl;
import com.health.ziyang.databinding.ItemSystemMsgBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianDetailHeadBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianOrderBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianRecruitmentActionBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianRecruitmentEditBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianRecruitmentUploadBindingImpl;
import com.health.ziyang.databinding.ItemTechnicianSysBindingImpl;
import com.health.ziyang.databinding.ItemUserLoginStateBindingImpl;
import com.health.ziyang.databinding.ViewTechnicainSysHeadBindingImpl;
import com.health.ziyang.databinding.ViewTechnicainSysRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer alike, and each lookup
 * only reads tables filled once at class initialization. A layout works fully only if three things
 * agree: it is registered in INTERNAL_LAYOUT_ID_LOOKUP, it has a case in one of the two
 * internalGetViewDataBinding methods, and its tag is a key in InnerLayoutIdLookup. If any one of
 * these is missing, that layout fails, and the method that fails differs for each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 69 in the order the layouts are registered below. Zero is
   * never assigned, and getDataBinder depends on that: SparseIntArray.get returns 0 for an unknown
   * key, so 0 has to mean "not registered" and can never be a real layout id.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTABOUTDETAIL = 3;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 4;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 5;

  private static final int LAYOUT_FRAGMENTAPPLYINVOICE = 6;

  private static final int LAYOUT_FRAGMENTAPPLYORDERREFUND = 7;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 8;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 9;

  private static final int LAYOUT_FRAGMENTCHOOSEPRODUCES = 10;

  private static final int LAYOUT_FRAGMENTCITYLIST = 11;

  private static final int LAYOUT_FRAGMENTCOMMENT = 12;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 13;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 14;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMERCHANTJOIN = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTNEWINVOICE = 21;

  private static final int LAYOUT_FRAGMENTORDER = 22;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 23;

  private static final int LAYOUT_FRAGMENTORDERPAYMENT = 24;

  private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 25;

  private static final int LAYOUT_FRAGMENTQRCODE = 26;

  private static final int LAYOUT_FRAGMENTRECHARGE = 27;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 28;

  private static final int LAYOUT_FRAGMENTSYSTEMMSG = 29;

  private static final int LAYOUT_FRAGMENTTECHNICIAN = 30;

  private static final int LAYOUT_FRAGMENTTECHNICIANCOLLECTION = 31;

  private static final int LAYOUT_FRAGMENTTECHNICIANDETAILS = 32;

  private static final int LAYOUT_FRAGMENTTECHNICIANORDER = 33;

  private static final int LAYOUT_FRAGMENTTECHNICIANRECRUITMENT = 34;

  private static final int LAYOUT_FRAGMENTTECHNICIANSYS = 35;

  private static final int LAYOUT_FRAGMENTTECHNICIANSYSORDERDETAIL = 36;

  private static final int LAYOUT_FRAGMENTUSERPROOF = 37;

  private static final int LAYOUT_FRAGMENTWEB = 38;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 39;

  /**
   * Header layouts take ids 40 and 41 and go through the same first switch as the fragment
   * layouts; which method handles a layout depends only on its number, not on its kind.
   */
  private static final int LAYOUT_HEADERHOMEBANNER = 40;

  private static final int LAYOUT_HEADERHOMENOTIFICATION = 41;

  private static final int LAYOUT_ITEMABOUT = 42;

  private static final int LAYOUT_ITEMADDRESS = 43;

  private static final int LAYOUT_ITEMCITYLIST = 44;

  private static final int LAYOUT_ITEMCOMMENT = 45;

  private static final int LAYOUT_ITEMCOMMENTTITLE = 46;

  private static final int LAYOUT_ITEMCOUPON = 47;

  private static final int LAYOUT_ITEMINVOICE = 48;

  private static final int LAYOUT_ITEMINVOICEEDIT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMINVOICETYPE = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other method; otherwise
   * getDataBinder reaches a switch with no matching case and returns null.
   */
  private static final int LAYOUT_ITEMMINECOLUMN = 51;

  private static final int LAYOUT_ITEMMINELIST = 52;

  private static final int LAYOUT_ITEMMINEMONEY = 53;

  private static final int LAYOUT_ITEMMINEUSERINFO = 54;

  private static final int LAYOUT_ITEMMORECOMMENTTIP = 55;

  private static final int LAYOUT_ITEMORDER = 56;

  private static final int LAYOUT_ITEMPRODUCT = 57;

  private static final int LAYOUT_ITEMPROJECT = 58;

  private static final int LAYOUT_ITEMSYSTEMMSG = 59;

  private static final int LAYOUT_ITEMTECHNICIAN = 60;

  private static final int LAYOUT_ITEMTECHNICIANDETAILHEAD = 61;

  private static final int LAYOUT_ITEMTECHNICIANORDER = 62;

  private static final int LAYOUT_ITEMTECHNICIANRECRUITMENTACTION = 63;

  private static final int LAYOUT_ITEMTECHNICIANRECRUITMENTEDIT = 64;

  private static final int LAYOUT_ITEMTECHNICIANRECRUITMENTUPLOAD = 65;

  private static final int LAYOUT_ITEMTECHNICIANSYS = 66;

  private static final int LAYOUT_ITEMUSERLOGINSTATE = 67;

  private static final int LAYOUT_VIEWTECHNICAINSYSHEAD = 68;

  /**
   * Highest id; (69 - 1) / 50 = 1 keeps it in the second method. Any id above 100 would give a
   * quotient of 2, and getDataBinder has no branch for that.
   */
  private static final int LAYOUT_VIEWTECHNICAINSYSROW = 69;

  /**
   * Maps each R.layout resource id, an arbitrary resource integer, to the dense internal id above.
   * The capacity of 69 equals the number of puts in the static block, so filling the table does
   * not have to grow its backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);


  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its constant; if a resource id appeared twice, the later
    // put would replace the earlier pair, and the earlier constant could never be looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_detail, LAYOUT_FRAGMENTABOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_invoice, LAYOUT_FRAGMENTAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_order_refund, LAYOUT_FRAGMENTAPPLYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_produces, LAYOUT_FRAGMENTCHOOSEPRODUCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_join, LAYOUT_FRAGMENTMERCHANTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_invoice, LAYOUT_FRAGMENTNEWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_payment, LAYOUT_FRAGMENTORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_msg, LAYOUT_FRAGMENTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician, LAYOUT_FRAGMENTTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_collection, LAYOUT_FRAGMENTTECHNICIANCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_details, LAYOUT_FRAGMENTTECHNICIANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_order, LAYOUT_FRAGMENTTECHNICIANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_recruitment, LAYOUT_FRAGMENTTECHNICIANRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_sys, LAYOUT_FRAGMENTTECHNICIANSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technician_sys_order_detail, LAYOUT_FRAGMENTTECHNICIANSYSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_proof, LAYOUT_FRAGMENTUSERPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_banner, LAYOUT_HEADERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_notification, LAYOUT_HEADERHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_title, LAYOUT_ITEMCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_edit, LAYOUT_ITEMINVOICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_type, LAYOUT_ITEMINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_column, LAYOUT_ITEMMINECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_list, LAYOUT_ITEMMINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_money, LAYOUT_ITEMMINEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_userinfo, LAYOUT_ITEMMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_comment_tip, LAYOUT_ITEMMORECOMMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician, LAYOUT_ITEMTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_detail_head, LAYOUT_ITEMTECHNICIANDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_order, LAYOUT_ITEMTECHNICIANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_recruitment_action, LAYOUT_ITEMTECHNICIANRECRUITMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_recruitment_edit, LAYOUT_ITEMTECHNICIANRECRUITMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_recruitment_upload, LAYOUT_ITEMTECHNICIANRECRUITMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_sys, LAYOUT_ITEMTECHNICIANSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_login_state, LAYOUT_ITEMUSERLOGINSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_technicain_sys_head, LAYOUT_VIEWTECHNICAINSYSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_technicain_sys_row, LAYOUT_VIEWTECHNICAINSYSROW);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the one tag string
   * that belongs to its layout. A match constructs a new binding over the given component and
   * view; a mismatch throws. Ids not listed in its cases fall out of the switch and return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is a braced block holding its own if and throw. Every case ends in a return or a
    // throw, so control never falls through from one case into the next.
    switch(internalId) {
      case LAYOUT_ACTIVITYMAIN: {
        // equals is called on the string literal, not on tag, so a tag that is not a String simply
        // compares unequal, and the throw below runs instead of a cast failing.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the view carries the tag of some other layout or an unrelated object. tag
        // is non-null here because getDataBinder rejects null first, and the concatenation calls
        // its toString for the message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTDETAIL: {
        if ("layout/fragment_about_detail_0".equals(tag)) {
          return new FragmentAboutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSEDIT: {
        if ("layout/fragment_address_edit_0".equals(tag)) {
          return new FragmentAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYINVOICE: {
        if ("layout/fragment_apply_invoice_0".equals(tag)) {
          return new FragmentApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYORDERREFUND: {
        if ("layout/fragment_apply_order_refund_0".equals(tag)) {
          return new FragmentApplyOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELORDER: {
        if ("layout/fragment_cancel_order_0".equals(tag)) {
          return new FragmentCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPRODUCES: {
        if ("layout/fragment_choose_produces_0".equals(tag)) {
          return new FragmentChooseProducesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_produces is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYLIST: {
        if ("layout/fragment_city_list_0".equals(tag)) {
          return new FragmentCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Example trace: a view inflated from fragment_home carries the tag layout/fragment_home_0.
      // getDataBinder maps R.layout.fragment_home to 16, (16 - 1) / 50 = 0 selects this method,
      // and this case returns a FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICELIST: {
        if ("layout/fragment_invoice_list_0".equals(tag)) {
          return new FragmentInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTJOIN: {
        if ("layout/fragment_merchant_join_0".equals(tag)) {
          return new FragmentMerchantJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINVOICE: {
        if ("layout/fragment_new_invoice_0".equals(tag)) {
          return new FragmentNewInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPAYMENT: {
        if ("layout/fragment_order_payment_0".equals(tag)) {
          return new FragmentOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTDETAILS: {
        if ("layout/fragment_project_details_0".equals(tag)) {
          return new FragmentProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qrcode_0".equals(tag)) {
          return new FragmentQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMSG: {
        if ("layout/fragment_system_msg_0".equals(tag)) {
          return new FragmentSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIAN: {
        if ("layout/fragment_technician_0".equals(tag)) {
          return new FragmentTechnicianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIANCOLLECTION: {
        if ("layout/fragment_technician_collection_0".equals(tag)) {
          return new FragmentTechnicianCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIANDETAILS: {
        if ("layout/fragment_technician_details_0".equals(tag)) {
          return new FragmentTechnicianDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIANORDER: {
        if ("layout/fragment_technician_order_0".equals(tag)) {
          return new FragmentTechnicianOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIANRECRUITMENT: {
        if ("layout/fragment_technician_recruitment_0".equals(tag)) {
          return new FragmentTechnicianRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHNICIANSYS: {
        if ("layout/fragment_technician_sys_0".equals(tag)) {
          return new FragmentTechnicianSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_sys is invalid. Received: " + tag);
      }
      // This is the longest tag in the first block. The comparison is exact, so a tag that differs
      // in any character, including letter case or the trailing number, ends in the throw below.
      case  LAYOUT_FRAGMENTTECHNICIANSYSORDERDETAIL: {
        if ("layout/fragment_technician_sys_order_detail_0".equals(tag)) {
          return new FragmentTechnicianSysOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_technician_sys_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROOF: {
        if ("layout/fragment_user_proof_0".equals(tag)) {
          return new FragmentUserProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMEBANNER: {
        if ("layout/header_home_banner_0".equals(tag)) {
          return new HeaderHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMENOTIFICATION: {
        if ("layout/header_home_notification_0".equals(tag)) {
          return new HeaderHomeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUT: {
        if ("layout/item_about_0".equals(tag)) {
          return new ItemAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLIST: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new ItemCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTTITLE: {
        if ("layout/item_comment_title_0".equals(tag)) {
          return new ItemCommentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEEDIT: {
        if ("layout/item_invoice_edit_0".equals(tag)) {
          return new ItemInvoiceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_edit is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can match; ids from 51 upward are handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMINVOICETYPE: {
        if ("layout/item_invoice_type_0".equals(tag)) {
          return new ItemInvoiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_type is invalid. Received: " + tag);
      }
    }
    // Returned when internalId is not one of the cases above, for example 51 or higher if passed
    // here directly. getDataBinder passes this null on as its own result.
    return null;
  }

  /**
   * Applies the same scheme as internalGetViewDataBinding0 to internal ids 51 through 69. It
   * checks the exact tag, builds a new binding on success, throws IllegalArgumentException on a
   * foreign tag, and returns null for an id it does not list.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, id 51. getDataBinder calls this method only for internal ids
      // whose (id - 1) / 50 equals 1.
      case LAYOUT_ITEMMINECOLUMN: {
        if ("layout/item_mine_column_0".equals(tag)) {
          return new ItemMineColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELIST: {
        if ("layout/item_mine_list_0".equals(tag)) {
          return new ItemMineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMONEY: {
        if ("layout/item_mine_money_0".equals(tag)) {
          return new ItemMineMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEUSERINFO: {
        if ("layout/item_mine_userinfo_0".equals(tag)) {
          return new ItemMineUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORECOMMENTTIP: {
        if ("layout/item_more_comment_tip_0".equals(tag)) {
          return new ItemMoreCommentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_comment_tip is invalid. Received: " + tag);
      }
      // Example trace: R.layout.item_order maps to 56, and (56 - 1) / 50 = 1 sends it here. The
      // tag must equal layout/item_order_0 for an ItemOrderBindingImpl to be built; any other tag
      // throws.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMSG: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIAN: {
        if ("layout/item_technician_0".equals(tag)) {
          return new ItemTechnicianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIANDETAILHEAD: {
        if ("layout/item_technician_detail_head_0".equals(tag)) {
          return new ItemTechnicianDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIANORDER: {
        if ("layout/item_technician_order_0".equals(tag)) {
          return new ItemTechnicianOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIANRECRUITMENTACTION: {
        if ("layout/item_technician_recruitment_action_0".equals(tag)) {
          return new ItemTechnicianRecruitmentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_recruitment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIANRECRUITMENTEDIT: {
        if ("layout/item_technician_recruitment_edit_0".equals(tag)) {
          return new ItemTechnicianRecruitmentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_recruitment_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTECHNICIANRECRUITMENTUPLOAD: {
        if ("layout/item_technician_recruitment_upload_0".equals(tag)) {
          return new ItemTechnicianRecruitmentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_recruitment_upload is invalid. Received: " + tag);
      }
      // Like every case here, the constructor receives the same component and view that were
      // passed into getDataBinder; nothing is cached, so each call creates a new binding object.
      case  LAYOUT_ITEMTECHNICIANSYS: {
        if ("layout/item_technician_sys_0".equals(tag)) {
          return new ItemTechnicianSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_technician_sys is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLOGINSTATE: {
        if ("layout/item_user_login_state_0".equals(tag)) {
          return new ItemUserLoginStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_login_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTECHNICAINSYSHEAD: {
        if ("layout/view_technicain_sys_head_0".equals(tag)) {
          return new ViewTechnicainSysHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_technicain_sys_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTECHNICAINSYSROW: {
        if ("layout/view_technicain_sys_row_0".equals(tag)) {
          return new ViewTechnicainSysRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_technicain_sys_row is invalid. Received: " + tag);
      }
    }
    // Null for any id not listed in this block, such as ids below 51.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * requires the view to carry a tag, then hands off to the switch block that owns the internal
   * id. It returns null, rather than throwing, when the layout is not one of this table's 69; it
   * throws when the layout is registered but the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, which is why the internal ids start at
    // 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value means a registered layout; 0 means the layout is in none of this class's
    // tables.
    if(internalId > 0) {
      // The tag is read only after the id is known to be registered, so views of unrelated layouts
      // are never asked for a tag here.
      Object tag = view.getTag();
      // A registered layout with no tag cannot be matched against its tag string, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 69
      // give 1, e.g. (50 - 1) / 50 = 0 and (51 - 1) / 50 = 1. Subtracting 1 first is what keeps id
      // 50 in the first block; without it, 50 / 50 = 1 would send id 50 to the second method,
      // which would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unregistered, or when the quotient above has no branch; the second
    // case cannot happen while ids stop at 69.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null when the array is
   * null or empty, and null for an unregistered layout. For a registered layout it checks the
   * first view's tag and, if the tag is present, still returns null, because no branch here builds
   * a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing a null or empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, with 0 meaning unregistered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are never read.
      Object tag = views[0].getTag();
      // Same null-tag rule as the single-view path, so a registered layout whose first view has no
      // tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using InnerLayoutIdLookup. It
   * returns 0 both for a null tag and for a tag this class does not know, so the caller cannot
   * tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag yields below, and does not
    // touch the map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization and fills the map
    // once; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first. Example: layout/fragment_web_0 yields R.layout.fragment_web, while
    // layout/fragment_web_1 yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into its name through InnerBrLookup. It returns null for any id other than
   * 0 and 1, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three mapper instances on every call; nothing is cached, so each call
   * allocates the list and three fresh mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified names are required because these classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads, because Java initializes a nested class only on first active use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries; keys are the numeric ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with _all and id 1 with viewModel; these are the only ids
      // convertBrIdToString can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, built on the first getLayoutId call with
   * a non-null tag. Its keys must be exactly the tag literals checked in the two
   * internalGetViewDataBinding methods; otherwise getLayoutId and getDataBinder disagree about
   * which tags exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized with the entry count of 69. HashMap rounds that up to 128 buckets with a resize
     * threshold of 96, so the 69 puts below complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the same string the matching switch case compares against, and each value is
      // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's internal id. The three
      // tables therefore describe one set of 69 layouts.
      sKeys.put("layout/activity_main_0", com.health.ziyang.R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", com.health.ziyang.R.layout.fragment_about);
      sKeys.put("layout/fragment_about_detail_0", com.health.ziyang.R.layout.fragment_about_detail);
      sKeys.put("layout/fragment_address_edit_0", com.health.ziyang.R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_list_0", com.health.ziyang.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_apply_invoice_0", com.health.ziyang.R.layout.fragment_apply_invoice);
      sKeys.put("layout/fragment_apply_order_refund_0", com.health.ziyang.R.layout.fragment_apply_order_refund);
      sKeys.put("layout/fragment_bind_phone_0", com.health.ziyang.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_cancel_order_0", com.health.ziyang.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_choose_produces_0", com.health.ziyang.R.layout.fragment_choose_produces);
      sKeys.put("layout/fragment_city_list_0", com.health.ziyang.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_comment_0", com.health.ziyang.R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_list_0", com.health.ziyang.R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_coupon_list_0", com.health.ziyang.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_feedback_0", com.health.ziyang.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.health.ziyang.R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_list_0", com.health.ziyang.R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_login_0", com.health.ziyang.R.layout.fragment_login);
      sKeys.put("layout/fragment_merchant_join_0", com.health.ziyang.R.layout.fragment_merchant_join);
      sKeys.put("layout/fragment_mine_0", com.health.ziyang.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_invoice_0", com.health.ziyang.R.layout.fragment_new_invoice);
      sKeys.put("layout/fragment_order_0", com.health.ziyang.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_detail_0", com.health.ziyang.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_payment_0", com.health.ziyang.R.layout.fragment_order_payment);
      sKeys.put("layout/fragment_project_details_0", com.health.ziyang.R.layout.fragment_project_details);
      sKeys.put("layout/fragment_qrcode_0", com.health.ziyang.R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_recharge_0", com.health.ziyang.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_schedule_0", com.health.ziyang.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_system_msg_0", com.health.ziyang.R.layout.fragment_system_msg);
      sKeys.put("layout/fragment_technician_0", com.health.ziyang.R.layout.fragment_technician);
      sKeys.put("layout/fragment_technician_collection_0", com.health.ziyang.R.layout.fragment_technician_collection);
      sKeys.put("layout/fragment_technician_details_0", com.health.ziyang.R.layout.fragment_technician_details);
      sKeys.put("layout/fragment_technician_order_0", com.health.ziyang.R.layout.fragment_technician_order);
      sKeys.put("layout/fragment_technician_recruitment_0", com.health.ziyang.R.layout.fragment_technician_recruitment);
      sKeys.put("layout/fragment_technician_sys_0", com.health.ziyang.R.layout.fragment_technician_sys);
      sKeys.put("layout/fragment_technician_sys_order_detail_0", com.health.ziyang.R.layout.fragment_technician_sys_order_detail);
      sKeys.put("layout/fragment_user_proof_0", com.health.ziyang.R.layout.fragment_user_proof);
      sKeys.put("layout/fragment_web_0", com.health.ziyang.R.layout.fragment_web);
      sKeys.put("layout/fragment_withdraw_0", com.health.ziyang.R.layout.fragment_withdraw);
      sKeys.put("layout/header_home_banner_0", com.health.ziyang.R.layout.header_home_banner);
      sKeys.put("layout/header_home_notification_0", com.health.ziyang.R.layout.header_home_notification);
      sKeys.put("layout/item_about_0", com.health.ziyang.R.layout.item_about);
      sKeys.put("layout/item_address_0", com.health.ziyang.R.layout.item_address);
      sKeys.put("layout/item_city_list_0", com.health.ziyang.R.layout.item_city_list);
      sKeys.put("layout/item_comment_0", com.health.ziyang.R.layout.item_comment);
      sKeys.put("layout/item_comment_title_0", com.health.ziyang.R.layout.item_comment_title);
      sKeys.put("layout/item_coupon_0", com.health.ziyang.R.layout.item_coupon);
      sKeys.put("layout/item_invoice_0", com.health.ziyang.R.layout.item_invoice);
      sKeys.put("layout/item_invoice_edit_0", com.health.ziyang.R.layout.item_invoice_edit);
      sKeys.put("layout/item_invoice_type_0", com.health.ziyang.R.layout.item_invoice_type);
      sKeys.put("layout/item_mine_column_0", com.health.ziyang.R.layout.item_mine_column);
      sKeys.put("layout/item_mine_list_0", com.health.ziyang.R.layout.item_mine_list);
      sKeys.put("layout/item_mine_money_0", com.health.ziyang.R.layout.item_mine_money);
      sKeys.put("layout/item_mine_userinfo_0", com.health.ziyang.R.layout.item_mine_userinfo);
      sKeys.put("layout/item_more_comment_tip_0", com.health.ziyang.R.layout.item_more_comment_tip);
      sKeys.put("layout/item_order_0", com.health.ziyang.R.layout.item_order);
      sKeys.put("layout/item_product_0", com.health.ziyang.R.layout.item_product);
      sKeys.put("layout/item_project_0", com.health.ziyang.R.layout.item_project);
      sKeys.put("layout/item_system_msg_0", com.health.ziyang.R.layout.item_system_msg);
      sKeys.put("layout/item_technician_0", com.health.ziyang.R.layout.item_technician);
      sKeys.put("layout/item_technician_detail_head_0", com.health.ziyang.R.layout.item_technician_detail_head);
      sKeys.put("layout/item_technician_order_0", com.health.ziyang.R.layout.item_technician_order);
      sKeys.put("layout/item_technician_recruitment_action_0", com.health.ziyang.R.layout.item_technician_recruitment_action);
      sKeys.put("layout/item_technician_recruitment_edit_0", com.health.ziyang.R.layout.item_technician_recruitment_edit);
      sKeys.put("layout/item_technician_recruitment_upload_0", com.health.ziyang.R.layout.item_technician_recruitment_upload);
      sKeys.put("layout/item_technician_sys_0", com.health.ziyang.R.layout.item_technician_sys);
      sKeys.put("layout/item_user_login_state_0", com.health.ziyang.R.layout.item_user_login_state);
      sKeys.put("layout/view_technicain_sys_head_0", com.health.ziyang.R.layout.view_technicain_sys_head);
      // Last of the 69 entries, matching id 69 in the second switch; a layout added here also
      // needs a constant, a registration in INTERNAL_LAYOUT_ID_LOOKUP and a case in the method
      // that owns its id.
      sKeys.put("layout/view_technicain_sys_row_0", com.health.ziyang.R.layout.view_technicain_sys_row);
    }
  }
}
