/*
 * Binds ManagerSHDetailView to its BaseActivity through BasePresenter, adding no requests or state
 * of its own.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ManagerSHDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;

public class ManagerSHDetailPresenter extends BasePresenter<ManagerSHDetailView> {
	public ManagerSHDetailPresenter(BaseActivity context) {
		super(context);
	}
}
