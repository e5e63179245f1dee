/*
 * Shows a list of streams fetched from a list API and filters it by the search box. onCreate calls
 * doList, which queues a signed GET request. On success the parsed items fill the ListView
 * adapter, and a deep copy is kept in mListData as the unfiltered source. The text watcher filters
 * that copy into the adapter, and tapping a title opens VlcVideoActivity with the chosen item.
 */
package com.tordevia.vlc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tordevia.vlc.MsgList;
import com.tordevia.vlc.R;
import com.tordevia.vlc.RtspInfo;
import com.tordevia.vlc.Utils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class ActHome extends FragmentActivity {



	private View mPd;
	private ListView listView;
	/**
	 * Unfiltered source for searching; it stays null until the first successful load.
	 */
	public List<RtspInfo> mListData;
	private EditText etSearch;
	private RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);
		mPd = findViewById(R.id.pb);
		etSearch=findViewById(R.id.etSearch);
		etSearch.addTextChangedListener(watcher);

		listView = findViewById(R.id.lvlist);
		doList();
	}

	@Override
	protected void onDestroy() {
		// requestQueue is created in doList, which onCreate calls unconditionally.
		requestQueue.stop();
		super.onDestroy();
	}

	private void doList() {
		// 秒级时间戳，参与 token 签名
		String time=String.valueOf(System.currentTimeMillis()).substring(0,10);
		requestQueue= NoHttp.newRequestQueue();
		Request<String> request=NoHttp.createStringRequest("http://videolist.example/home/api/get_vlc_list", RequestMethod.GET);
		request.add("page","1");
		request.add("pagelist","100");
		request.add("time",time);
		// The token is the MD5 of the key string joined with the same time value sent above.
		request.add("token",Utils.createMD5("YOUR_API_KEY"+time));
		requestQueue.add(0, request, new OnResponseListener<String>() {
			@Override
			public void onStart(int what) {

			}

			@Override
			public void onSucceed(int what, Response<String> response) {
				Log.i("txg", "onSucceed: 1");
				if(response==null) {
					return;
				}
				try {
					if(!TextUtils.isEmpty(response.get())){
						Gson gson = new Gson();
						MsgList result = gson.fromJson(response.get(), MsgList.class);
						if(result!=null&&result.getCode()==0&&result.getData()!=null){

							// The copy matters because the adapter keeps result.getData() itself
							// and putData clears that list; sharing it would wipe the search
							// source.
							mListData= Utils.deepCopy(result.getData());//复制本源数据
							listView.setAdapter(new ListAdapter(result.getData()));
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					Toast.makeText(ActHome.this, "The list could not be read", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailed(int what, Response<String> response) {
				Log.i("txg", "onSucceed: 1");
			}

			@Override
			public void onFinish(int what) {
				// Runs after success or failure, so the progress view is hidden either way.
				mPd.setVisibility(View.GONE);
				Log.i("txg", "onSucceed: 1");
			}
		});

	}

	private class ListAdapter extends BaseAdapter {
		private List<RtspInfo> data=new ArrayList<RtspInfo>();

		public ListAdapter(List<RtspInfo> data){
			this.data = data;
		}
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public RtspInfo getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder=null;
			// Row views are reused; the holder stored as the view's tag avoids repeated
			// findViewById calls.
			if(convertView==null){
				holder=new ViewHolder();
				convertView= LayoutInflater.from(ActHome.this).inflate(R.layout.list_item,null);
				holder.title=convertView.findViewById(R.id.title);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder)convertView.getTag();
			}
			final RtspInfo info =getItem(position);
			holder.title.setText(info.getName());
			// A new listener is set on each bind so that a reused row opens the item it currently
			// shows.
			holder.title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(ActHome.this,VlcVideoActivity.class);
					intent.putExtra("info",info);
					startActivity(intent);

				}
			});
			return convertView;
		}

		public void putData(List<RtspInfo> list) {
			// Clears and then refills the adapter's own list, so the list passed in is copied
			// rather than kept.
			data.clear();
			data.addAll(list);
			notifyDataSetChanged();
		}

		class  ViewHolder{
			public TextView title;
		}
	}
	private TextWatcher watcher=new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			List<RtspInfo> tempData=new ArrayList<RtspInfo>();
			String text=etSearch.getText().toString().trim();
			// Example: typing "cam" keeps only names containing "cam"; matching is case-sensitive.
			if(!TextUtils.isEmpty(text)){
				if (mListData != null && mListData.size() > 0) {
					for (RtspInfo rtspInfo : mListData) {
						if (rtspInfo.getName().indexOf(text) != -1) {
							tempData.add(rtspInfo);
						}
					}
				}
				// The adapter is null until the list has loaded, so typing before then changes
				// nothing.
				if(listView.getAdapter()!=null) {
					ListAdapter adapter = (ListAdapter) listView.getAdapter();
					adapter.putData(tempData);
				}
			}else{
				if(listView.getAdapter()!=null) {
					ListAdapter adapter = (ListAdapter) listView.getAdapter();
					// Empty or whitespace-only text restores the full copy.
					adapter.putData(mListData);
				}
			}

		}
	};
}
