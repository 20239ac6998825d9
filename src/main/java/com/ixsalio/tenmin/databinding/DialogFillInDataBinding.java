/*
 * Binds the fill-in-data dialog layout: a confirm button, three RelativeLayout rows, and six text
 * views. Either inflate overload produces the view tree and passes it to bind. bind checks ten
 * children in a fixed order and either builds the binding with every field non-null or throws for
 * the first absent view. The constructor is private, so bind is the only way to get an instance
 * and a partly bound object cannot exist.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogFillInDataBinding implements ViewBinding {
    public final Button btnConfirm;
    public final RelativeLayout rlChooseClass;
    public final RelativeLayout rlChooseSch;
    public final RelativeLayout rlChooseSchArea;
    private final LinearLayoutCompat rootView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvChooseGrade;
    public final TextView tvSchArea;
    public final TextView tvSchName;

    private DialogFillInDataBinding(LinearLayoutCompat rootView, Button btnConfirm, RelativeLayout rlChooseClass, RelativeLayout rlChooseSch, RelativeLayout rlChooseSchArea, TextView tv1, TextView tv2, TextView tv3, TextView tvChooseGrade, TextView tvSchArea, TextView tvSchName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rlChooseClass = rlChooseClass;
        this.rlChooseSch = rlChooseSch;
        this.rlChooseSchArea = rlChooseSchArea;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvChooseGrade = tvChooseGrade;
        this.tvSchArea = tvSchArea;
        this.tvSchName = tvSchName;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogFillInDataBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned without a container and with no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogFillInDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind casts
        // to LinearLayoutCompat. Attaching is done afterwards with addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fill_in_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFillInDataBinding bind(View rootView) {
        // Ten lookups run in this order: btn_confirm, rl_choose_class, rl_choose_sch,
        // rl_choose_sch_area, tv1, tv2, tv3, tv_choose_grade, tv_sch_area, tv_sch_name. Each
        // assigns its ID to id before searching, so the error always names the earliest missing
        // view. If tv2 and tv_sch_name were both absent, the exception would report tv2 and
        // tv_sch_name would never be looked up.
        int id = R.id.btn_confirm;
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.rl_choose_class;
            RelativeLayout rlChooseClass = rootView.findViewById(R.id.rl_choose_class);
            if (rlChooseClass != null) {
                id = R.id.rl_choose_sch;
                RelativeLayout rlChooseSch = rootView.findViewById(R.id.rl_choose_sch);
                if (rlChooseSch != null) {
                    id = R.id.rl_choose_sch_area;
                    RelativeLayout rlChooseSchArea = rootView.findViewById(R.id.rl_choose_sch_area);
                    if (rlChooseSchArea != null) {
                        id = R.id.tv1;
                        TextView tv1 = rootView.findViewById(R.id.tv1);
                        if (tv1 != null) {
                            id = R.id.tv2;
                            TextView tv2 = rootView.findViewById(R.id.tv2);
                            if (tv2 != null) {
                                id = R.id.tv3;
                                TextView tv3 = rootView.findViewById(R.id.tv3);
                                if (tv3 != null) {
                                    id = R.id.tv_choose_grade;
                                    TextView tvChooseGrade = rootView.findViewById(R.id.tv_choose_grade);
                                    if (tvChooseGrade != null) {
                                        id = R.id.tv_sch_area;
                                        TextView tvSchArea = rootView.findViewById(R.id.tv_sch_area);
                                        if (tvSchArea != null) {
                                            id = R.id.tv_sch_name;
                                            TextView tvSchName = rootView.findViewById(R.id.tv_sch_name);
                                            if (tvSchName != null) {
                                                // Runs only when all ten views were found. The root
                                                // cast throws ClassCastException if the layout's
                                                // root is another type.
                                                return new DialogFillInDataBinding((LinearLayoutCompat) rootView, btnConfirm, rlChooseClass, rlChooseSch, rlChooseSchArea, tv1, tv2, tv3, tvChooseGrade, tvSchArea, tvSchName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On this path id is the ID of the lookup that returned null. getResourceName turns it
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
