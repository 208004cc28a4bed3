/*
 * Runs a keyword search over a list of PhoneNumberBean entries and shows the matches with the
 * keyword in red. Text edits and the search button post message 521 to a background HandlerThread,
 * where search() filters allNumbers by name, builds the highlighted text and publishes a new
 * searchResults list. It then posts 621 through the WeakHandler so that updateResultView runs on
 * the UI thread. The constructor starts the thread, and setNumbers supplies the data.
 */
package com.bralefen.phonenumber.views;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.base.WeakHandler;
import com.bralefen.phonenumber.PhoneNumberSelectListener;
import com.bralefen.phonenumber.adapter.PhoneNumberClearAdapter;
import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.evrefen.R;
import com.evrefen.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberSearchView implements TextWatcher, View.OnClickListener, WeakHandler.IHandler {
	private View rootView;
	private ListView resultListView;
	private PhoneNumberClearAdapter resultAdapter;
	private WeakHandler handler = new WeakHandler(this);
	/**
	 * Names already taken during the current search, so a later entry with the same zh is skipped;
	 * it is cleared at the start of each search.
	 */
	private ArrayList<String> matchedNames = new ArrayList<String>();
	private String keyword = "";
	/**
	 * The source list for every search, filled only by setNumbers.
	 */
	public ArrayList<PhoneNumberBean> allNumbers = new ArrayList<PhoneNumberBean>();
	/**
	 * Last published matches, read on the UI thread by updateResultView and cleared in place when
	 * the box is emptied.
	 */
	public ArrayList<PhoneNumberBean> searchResults = new ArrayList<PhoneNumberBean>();
	private PhoneNumberSelectListener listener = null;
	private HandlerThread searchThread;
	private SearchHandler searchHandler;
	TextView searchButton;// 搜索按钮
	private ImageView clearButton;// 清除按钮
	EditText keywordEdit;// 搜索框
	private LinearLayout emptyView;
	private FragmentActivity activity;

	public PhoneNumberSearchView(FragmentActivity activity, PhoneNumberSelectListener listener) {
		this.listener = listener;
		this.activity = activity;
		initViews();
	}

	/**
	 * Focus and keyboard are applied on every call, but numbers are copied only when non-empty and
	 * allNumbers is still empty, so a second call keeps the first list.
	 */
	public void setNumbers(ArrayList<PhoneNumberBean> numbers) {
		keywordEdit.requestFocus();
		showKeyboard();
		if ((numbers != null && numbers.size() > 0) && allNumbers.size() <= 0) {
			allNumbers.addAll(numbers);
		}
	}

	public View getView() {
		return rootView;
	}

	private void initViews() {
		rootView = LinearLayout.inflate(BaseApplication.getContext(), R.layout.phonenumberserachview, null);
		searchButton = (TextView) rootView.findViewById(R.id.btn_search);
		searchButton.setOnClickListener(this);

		clearButton = (ImageView) rootView.findViewById(R.id.clear_key_iv);
		clearButton.setOnClickListener(this);

		keywordEdit = (EditText) rootView.findViewById(R.id.edit_keyword);
		keywordEdit.setOnClickListener(this);
		keywordEdit.addTextChangedListener(this);
		// The keyboard's search action is routed through the search button's click handling.
		keywordEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		emptyView = (LinearLayout) rootView.findViewById(R.id.phonenumberserach_empty);

		keywordEdit = (EditText) rootView.findViewById(R.id.edit_keyword);
		resultListView = (ListView) rootView.findViewById(R.id.phonenumberserach_listview);
		resultAdapter = new PhoneNumberClearAdapter(activity, listener);
		resultListView.setAdapter(resultAdapter);
		// Started last in setup, so searchHandler is set before onTextChanged or onClick posts to
		// it.
		startSearchThread();
	}

	/**
	 * Runs on the search thread. An empty keyword or empty allNumbers posts nothing, so the last
	 * results stay on screen. Example: keyword "12" over names "A12", "B12", "A12" gives two
	 * results, because the third repeats a name already matched.
	 */
	public void search() {
		String keyword = keywordEdit.getText().toString();
		synchronized (keyword) {
			matchedNames.clear();
			if (!TextUtils.isEmpty(keyword) && allNumbers != null && allNumbers.size() > 0) {
				List<PhoneNumberBean> matchedresults = new ArrayList<PhoneNumberBean>();
				for (int i = 0; i < allNumbers.size(); i++) {
					// A match is a case-sensitive substring of a non-empty zh; duplicate names are
					// checked against matchedNames.
					if (allNumbers.get(i) != null && !TextUtils.isEmpty(allNumbers.get(i).zh) && allNumbers.get(i).zh.contains(keyword) && !matchedNames.contains(allNumbers.get(i).zh)) {
						matchedresults.add(allNumbers.get(i));
						matchedNames.add(allNumbers.get(i).zh);// 添加符合搜索结果的name
					}
				}
				if (matchedresults != null) {
					// 高亮匹配结果
					ArrayList<PhoneNumberBean> highlightres = highlightMatches(matchedresults, keyword);
					// A fresh list is published each time, so the list the UI thread reads is never
					// changed off the UI thread.
					searchResults = highlightres;
				}
				// The WeakHandler delivers 621 to handleMessage, which redraws the list on the UI
				// thread.
				handler.sendEmptyMessage(621);
			}
		}
	}

	/**
	 * 搜索结果高亮显示
	 */
	private ArrayList<PhoneNumberBean> highlightMatches(List<PhoneNumberBean> matchedContracts, String keyword) {

		// Each bean is the same object held in allNumbers, so the built span is stored on it.
		// Names are cut into black gaps and red matches. For "a12b12" with "12" the segments are a
		// black, 12 red, b black, 12 red; the empty tail is skipped.
		ArrayList<PhoneNumberBean> _matchedContracts = new ArrayList<PhoneNumberBean>();
		for (int i = 0; i < matchedContracts.size(); i++) {
			PhoneNumberBean contactModel = matchedContracts.get(i);
			ArrayList<String> formatParams = new ArrayList<String>();
			ArrayList<Integer> foreColors = new ArrayList<Integer>();
			StringBuffer formatBuffer = new StringBuffer();
			String data = contactModel.zh;
			int preIndex = 0;
			// Entries reach here only because zh contains the keyword, so the loop body runs at
			// least once.
			int curIndex = data.indexOf(keyword, 0);
			String preStr = "";
			String curStr = "";
			while (curIndex >= 0) {
				preStr = data.substring(preIndex, curIndex);
				preIndex = curIndex + keyword.length();
				curStr = data.substring(curIndex, preIndex);

				if (!TextUtils.isEmpty(preStr)) {
					formatParams.add(preStr);
					foreColors.add(R.color.color_black);
					formatBuffer.append("%s");
				}
				if (!TextUtils.isEmpty(curStr)) {
					formatParams.add(curStr);
					foreColors.add(R.color.color_red);
					formatBuffer.append("%s");
				}

				// Searching resumes at the end of the last match, so matches never overlap: "aaa"
				// with "aa" gives one red "aa" and a black "a".
				curIndex = data.indexOf(keyword, preIndex);
				if (curIndex < 0) {

					preStr = data.substring(preIndex);
					if (!TextUtils.isEmpty(preStr)) {
						formatParams.add(preStr);
						foreColors.add(R.color.color_black);
						formatBuffer.append("%s");
					}
					break;
				}
			}
			contactModel.spannableStringBuilder = buildSpannable(BaseApplication.getContext(), formatBuffer.toString(), foreColors, formatParams);
			_matchedContracts.add(contactModel);
		}
		return _matchedContracts;
	}

	/**
	 * Concatenates the segments, then gives each one its own colour span over its range. For
	 * segments "a" and "12" the spans are [0,1) and [1,3). The colour list must align index by
	 * index with the segments.
	 */
	public SpannableStringBuilder buildSpannable(Context context, String formatTxt, ArrayList<Integer> convertColors, ArrayList<String> convertData) {
		int argsCount = convertData.size();// 参数的数量
		StringBuffer dataBuffer = new StringBuffer();
		for (int j = 0; j < argsCount; j++) {
			dataBuffer.append(convertData.get(j));
		}
		SpannableStringBuilder sb = new SpannableStringBuilder(dataBuffer.toString());
		int index = 0;
		for (int i = 0; i < argsCount; i++) {
			// The list holds colour resource ids, which are resolved to colour values here.
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(convertColors.get(i)));
			sb.setSpan(foregroundColorSpan, index, index + convertData.get(i).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			index += convertData.get(i).length();
		}
		return sb;
	}

	@Override
	public void onClick(View v) {
		// Clearing the text fires onTextChanged with empty text, which resets the list and the
		// button label.
		if (v.getId() == R.id.clear_key_iv) {
			keywordEdit.setText("");
		}
		if (v.getId() == R.id.btn_search) {
			hideKeyboard();
			// An empty box tells the listener state 1 and empties the adapter instead of
			// searching.
			if (keywordEdit.length() == 0) {
				if (listener != null)
					listener.onSearchStateChanged(1);
				clearResults();

			} else {
				searchHandler.sendEmptyMessage(521);
			}
		}
	}

	/**
	 * 清空搜索结果
	 */
	private void clearResults() {
		if (resultAdapter != null) {
			resultAdapter.clear();
			if (emptyView.getVisibility() == View.VISIBLE) {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 621) {
			updateResultView();
		}
	}

	/**
	 * 更新搜索结果界面
	 */
	private void updateResultView() {
		// An empty result list shows the empty view; the adapter gets the list either way.
		if (searchResults != null && searchResults.size() > 0) {
			emptyView.setVisibility(View.GONE);

		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		resultAdapter.setItems(searchResults);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each non-empty edit queues a separate search, and each one reads the box's text when it
		// runs rather than the text that posted it.
		if (!TextUtils.isEmpty(s.toString())) {
			searchButton.setText("搜索");

			searchHandler.sendEmptyMessage(521);
		} else {
			if (searchResults != null) {
				searchResults.clear();
				resultAdapter.setItems(searchResults);
			}
			emptyView.setVisibility(View.GONE);
			searchButton.setText("取消");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		String keywords = s.toString();
		// INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as text
		// comes and goes.
		clearButton.setVisibility(TextUtils.isEmpty(keywords) ? View.INVISIBLE : View.VISIBLE);
	}

	public void startSearchThread() {
		searchThread = new HandlerThread("phonenumberSerachThread");
		searchThread.start();
		searchHandler = new SearchHandler(this, searchThread.getLooper());
	}

	public void stopSearchThread() {
		// After quitting, searchHandler's messages are no longer processed, and nothing here
		// starts the thread again.
		searchThread.quit();
	}

	public void hideKeyboard() {
		InputMethodManager mInputMethodManager = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
	}

	private void showKeyboard() {
		keywordEdit.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(keywordEdit, 0);
	}

	private int dpToPx(Context context, float dp) {
		// Adding 0.5 before truncation rounds positive values to the nearest pixel: 1.5 dp at
		// density 3 gives 4.5, then 5.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5);
	}
}
