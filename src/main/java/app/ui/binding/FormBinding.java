/*
 * Abstract data-binding base for a single-input form: it keeps the title, submit button, text
 * field and its TextInputLayout, and leaves setViewModel to the concrete binding that attaches a
 * ConnectionController.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.login.ConnectionController;

public abstract class FormBinding extends ViewDataBinding
{
	public final TextView titleView;
	public final Button submitButton;
	public final EditText inputField;
	public final TextInputLayout inputLayout;

	public ConnectionController viewModel;

	/**
	 * The TextInputLayout arrives as fieldHint and is stored as inputLayout; the ProgressBar
	 * argument is not kept.
	 */
	public FormBinding(Object bindingComponent, View root, int localFieldCount
		, TextView titleView
		, Button submitButton
		, EditText inputField
		, ProgressBar button
		, TextInputLayout fieldHint)
	{
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.submitButton = submitButton;
		this.inputField = inputField;
		this.inputLayout = fieldHint;
	}

	public abstract void setViewModel(ConnectionController viewModel);

}
