/*
 * Wraps the confirm-order layout, whose root is a RelativeLayout, and holds a typed reference to
 * each of its twenty-six child views with an ID. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attach) to bind(root), and only bind does the lookups and calls the
 * constructor. bind either returns a binding whose every public field is non-null or throws before
 * any instance exists, so a caller never sees a partly filled binding.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout so getRoot returns it without a cast at the
   * call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is found by bind under its own ID and is non-null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox checkBoxWeixin;

  @NonNull
  public final TextView huiyuanrmb;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivwexin;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlCourseTopic;

  @NonNull
  public final RelativeLayout rlHuiyuan;

  @NonNull
  public final RelativeLayout rlXianjie;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView rmb1;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHuiyuanmoney;

  @NonNull
  public final TextView tvHuiyuantitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTopic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleTopic;

  @NonNull
  public final TextView zhifuTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; arguments follow the same order as the lookups there.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox checkBoxWeixin, @NonNull TextView huiyuanrmb, @NonNull ImageView ivCover,
      @NonNull ImageView ivwexin, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rlCourseTopic,
      @NonNull RelativeLayout rlHuiyuan, @NonNull RelativeLayout rlXianjie, @NonNull TextView rmb,
      @NonNull TextView rmb1, @NonNull TextView shijian, @NonNull TextView subject,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvHuiyuanmoney,
      @NonNull TextView tvHuiyuantitle, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTopic,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitleTopic,
      @NonNull TextView zhifuTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkBoxWeixin = checkBoxWeixin;
    this.huiyuanrmb = huiyuanrmb;
    this.ivCover = ivCover;
    this.ivwexin = ivwexin;
    this.rl3 = rl3;
    this.rlCourseTopic = rlCourseTopic;
    this.rlHuiyuan = rlHuiyuan;
    this.rlXianjie = rlXianjie;
    this.rmb = rmb;
    this.rmb1 = rmb1;
    this.shijian = shijian;
    this.subject = subject;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvHuiyuanmoney = tvHuiyuanmoney;
    this.tvHuiyuantitle = tvHuiyuantitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTopic = tvMoneyTopic;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleTopic = tvTitleTopic;
    this.zhifuTitle = zhifuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since with true addView is called on it.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching was asked for, because LayoutInflater would then return
    // parent instead of the inflated root; parent is still passed so the root gets layout params
    // for that parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is absent the exception is thrown with
    // the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // not found; lookups run in the order below, and only that first absent view is reported even
    // if others are absent too.
    missingId: {
      id = R.id.btn_pay;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but of another type throws ClassCastException rather than taking the
      // null path.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.check_box_weixin;
      CheckBox checkBoxWeixin = rootView.findViewById(id);
      if (checkBoxWeixin == null) {
        break missingId;
      }

      id = R.id.huiyuanrmb;
      TextView huiyuanrmb = rootView.findViewById(id);
      if (huiyuanrmb == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivwexin;
      ImageView ivwexin = rootView.findViewById(id);
      if (ivwexin == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_course_topic;
      RelativeLayout rlCourseTopic = rootView.findViewById(id);
      if (rlCourseTopic == null) {
        break missingId;
      }

      id = R.id.rl_huiyuan;
      RelativeLayout rlHuiyuan = rootView.findViewById(id);
      if (rlHuiyuan == null) {
        break missingId;
      }

      id = R.id.rl_xianjie;
      RelativeLayout rlXianjie = rootView.findViewById(id);
      if (rlXianjie == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.rmb1;
      TextView rmb1 = rootView.findViewById(id);
      if (rmb1 == null) {
        break missingId;
      }

      id = R.id.shijian;
      TextView shijian = rootView.findViewById(id);
      if (shijian == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanmoney;
      TextView tvHuiyuanmoney = rootView.findViewById(id);
      if (tvHuiyuanmoney == null) {
        break missingId;
      }

      id = R.id.tv_huiyuantitle;
      TextView tvHuiyuantitle = rootView.findViewById(id);
      if (tvHuiyuantitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_topic;
      TextView tvMoneyTopic = rootView.findViewById(id);
      if (tvMoneyTopic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_topic;
      TextView tvTitleTopic = rootView.findViewById(id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      id = R.id.zhifu_title;
      TextView zhifuTitle = rootView.findViewById(id);
      if (zhifuTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the root is cast to
      // RelativeLayout only here, so a root of another type fails with ClassCastException only
      // once every child has been found.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, btnPay, checkBoxWeixin,
          huiyuanrmb, ivCover, ivwexin, rl3, rlCourseTopic, rlHuiyuan, rlXianjie, rmb, rmb1,
          shijian, subject, titleBar, tvContent, tvHuiyuanmoney, tvHuiyuantitle, tvMoney,
          tvMoneyTopic, tvName, tvPrice, tvRmb, tvTitle, tvTitle2, tvTitleTopic, zhifuTitle);
    }
    // Reached only by a break; getResourceName turns the failing ID into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without btn_pay fails with the fixed prefix followed by a name ending in
    // ":id/btn_pay"; the type is NullPointerException although nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
