/*
 * Binds ManagerSHDetailHHView to its BaseActivity through BasePresenter and adds no requests or
 * state of its own.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ManagerSHDetailHHView;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;

public class ManagerSHDetailHHPresenter extends BasePresenter<ManagerSHDetailHHView> {
	public ManagerSHDetailHHPresenter(BaseActivity context) {
		super(context);
	}
}
