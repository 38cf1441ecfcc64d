/*
 * Lets the user edit a list of Session entries as named categories. Entries are loaded from
 * RecordRepository, shown in a RecyclerView, added through a name dialog and marked for deletion,
 * and all changes stay in memory until saved. notepadList is the same list instance handed to
 * NotepadListAdapter, so each change to it is followed by setPageVisible, which refreshes the
 * adapter and switches between the empty view and the list. Saving first rejects repeated names,
 * then removes the queued deletions, and writes the remaining entries back only if that removal
 * succeeds. On success the saved list replaces the contents of NoteCache and the activity finishes
 * with result -1, while quitting finishes with RESULT_CANCELED and leaves the cache as it was.
 */
package com.alrelio.lyracss.note.view

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ActivityAwareBase
import app.data.Session
import app.note.binding.AlertDialogCommonBinding
import app.note.binding.BaseNoteBinding
import app.note.model.NoteCache
import app.notepad.list.adapter.NotepadListAdapter
import app.records.RecordRepository
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.note.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class EditNotePadListActivity : BaseCompatActivity() {
    val TAG = "NewCategoryActivity"
    lateinit var viewModel: ActivityAwareBase
    lateinit var mBinding: BaseNoteBinding
    /**
     * Backing list for the adapter; every edit here needs setPageVisible before the RecyclerView
     * shows it.
     */
    private val notepadList: MutableList<Session> = ArrayList()
    /**
     * Entries queued by deleteItem; nothing is removed from the repository until onClickSaveEdit,
     * and a failed removal can move them back into notepadList.
     */
    private val notepadDeleteList: MutableList<Session> = ArrayList()
    //初始化列表
    private fun initRecyclerView(list: MutableList<Session>) {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the list itself, with no copy made here, which is why later changes
        // only need notifyDataSetChanged.
        val adapter = NotepadListAdapter(this, list)
        mBinding.recyclerView.adapter = adapter
    }

    //弹出框插入标签名
    private fun insertBook() {
        val binding = AlertDialogCommonBinding.inflate(LayoutInflater.from(this))
        val view = binding.root
        binding.setViewModel(ThemeManager.getInstance())
        binding.lifecycleOwner = this
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<EditText>(R.id.et_input).hint = "请输入标签名称，请不要重名"
        view.findViewById<EditText>(R.id.et_input).maxEms = 8
        view.findViewById<TextView>(R.id.tv_title).text = "新建标签"


        view.findViewById<Button>(R.id.posBtn).setOnClickListener {
            val bookName = view.findViewById<EditText>(R.id.et_input).text.toString()
            // An empty name and a name already in notepadList each show an error alert instead of
            // adding; the match is exact, so "Work" and "work" both pass.
            if (bookName.isNotEmpty()) {
                val item = notepadList.find { it.name == bookName }  // 如果不存在则为空

                if (item == null) {
                    // The new entry gets its id from RecordRepository.nextTimestamp() and exists
                    // only in memory until the list is saved.
                    notepadList.add(Session(RecordRepository.nextTimestamp(), false, bookName, ""))
                    setPageVisible()
                } else {
                    val dialogMsg = AlertDialog.Builder(this)
                    dialogMsg.setTitle("提示").setMessage("添加失败，标签名称不能重名")
                        .setPositiveButton("确定", null).create().show()
                }
            } else {
                val dialogMsg = AlertDialog.Builder(this)
                dialogMsg.setTitle("提示").setMessage("添加失败，标签名称不能为空")
                    .setPositiveButton("确定", null).create().show()
            }
            // The keyboard is hidden and the dialog closed on every outcome, including after an
            // error alert, so a retry means opening the dialog again.
            KeyboardHelper.hideKeyboard(view.findViewById<EditText>(R.id.et_input))
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.negBtn).setOnClickListener(DismissOnClickListener(dialog))
        dialog.show()
    }

    /**
     * When notepadList is empty, titleView is shown in place of the list; for example, if no
     * loaded entry has an id above 500, only titleView is visible.
     */
    private fun setPageVisible() {
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
        if (notepadList.size == 0) {
            mBinding.titleView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_edit_notepad)
        viewModel = ViewModelProviders.of(this).get(ActivityAwareBase::class.java)
        mBinding.setActivityAware(viewModel)
        mBinding.setItemModel(ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        viewModel.attachActivity(this)
        getIntent()
        mBinding.subtitleView.text = "编辑分类"
        notepadList.clear()
        // The data callback and the completion callback both bind the adapter and update
        // visibility, so the page is set up whether or not entries arrive; a read error only shows
        // the DbErrorConsumer toast.
        RecordRepository.listLinks().subscribe(Consumer<MutableList<Session>> { sessions ->
            for (session in sessions) {
                if (session.id > 500) { // only entries with an id above 500 are listed for editing
                    notepadList.add(session)
                }
            }
            initRecyclerView(notepadList)
            setPageVisible()
        }, DbErrorConsumer, Action {
            initRecyclerView(notepadList)
            setPageVisible()
        })
    }

    /**
     * Only queues the entry for removal at save time; it is not taken out of notepadList here.
     */
    fun deleteItem(bean: Session) {
        notepadDeleteList.add(bean)
        setPageVisible()
    }
    /**
     * A non-null list replaces every NoteCache item, even when the list is empty; a null list
     * leaves the cache untouched and a null code skips setResult.
     */
    fun finishpage(code: Int?, list: List<Session>? = null) {
        if (list != null) {
            NoteCache.getInstance().getNoteItems().clear()
            NoteCache.getInstance().getNoteItems().addAll(list)
        }
        KeyboardHelper.hideKeyboard(mBinding.root)
        if (code != null) {
            setResult(code)
        }
        finish()
    }

    /**
     * 插入实体类到数据库
     */
    private fun upsertEntities(list: MutableList<Session>) {
        // An empty list skips the repository call but still finishes with -1, which empties
        // NoteCache through finishpage.
        if (list.size > 0) {
            RecordRepository.insertLinks(
                *list.toTypedArray()
            )
                .subscribe(Consumer<List<Long>> { ids -> finishpage(-1, list) },
                    Consumer<Throwable> {
                        val dialogMsg = DialogHelper()
                        dialogMsg.showAlertDialog(
                            this@EditNotePadListActivity,
                            "更新条目失败",
                            "确定",
                            null
                        )
                    })
        } else
            finishpage(-1, list)
    }

    /**
     * Shared error handler for the initial load; it only shows a toast.
     */
    object DbErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastHelper.showToast("数据库读写错误",Toast.LENGTH_SHORT)
        }
    }

    fun onClickNew(v: View) {
        insertBook()
    }
    /**
     * Confirming discards all unsaved additions and queued deletions and finishes with
     * RESULT_CANCELED; cancelling runs NoOpRunnable and stays on the page.
     */
    fun onClickQuite(v: View) {
        val dialog = DialogHelper()
        dialog.showBottomDialog(this@EditNotePadListActivity, "是否退出不保存呢？", "取消", NoOpRunnable,
            "确定", Runnable { finishpage(Activity.RESULT_CANCELED) })
    }

    fun onClickSaveEdit(v: View) {
        // Every name is counted across the whole list before anything is written; with names a, b,
        // a the first a has count 2, so saving stops at the alert.
        var isRepeat = false
        for (p in notepadList) {
            val count = notepadList.count { it.name == p.name }
            if (count>1) {
                isRepeat = true
                break
            }
        }
        if (isRepeat) {
            val dialog = DialogHelper()
            dialog.showAlertDialog(
                this,
                "请修改名字重复的分类后尝试保存",
                "确定",
                null
            )
        } else {
            // Deletions run first and the upsert starts only from their success callback, so a
            // failed removal writes nothing.
            if (notepadDeleteList.size > 0) {
                RecordRepository.removeLinks(
                    *notepadDeleteList.toTypedArray()
                )
                    .subscribe(Consumer<Int> {
                        upsertEntities(notepadList)
                    },
                        Consumer<Throwable> {
                            val dialogMsg = DialogHelper()
                            dialogMsg.showAlertDialog(
                                this@EditNotePadListActivity,
                                "删除分类失败, 请检查删除的分类是否被使用?",
                                "确定",
                                Runnable {
                                    val dialog = DialogHelper()
                                    dialog.showBottomDialog(
                                        this@EditNotePadListActivity,
                                        "是否恢复被删除的分类？",
                                        "不恢复",
                                        null,
                                        "恢复",
                                        Runnable {
                                            // Restoring moves the queued entries back into the
                                            // visible list and empties the queue, so a later save
                                            // will not try to remove them again.
                                            notepadList.addAll(notepadDeleteList)
                                            notepadDeleteList.clear()
                                            mBinding.recyclerView.adapter?.notifyDataSetChanged()
                                            setPageVisible()
                                        })
                                }
                            )
                        })
            } else {
                upsertEntities(notepadList)
            }
        }
    }

    /**
     * Closes the given dialog; the add dialog's cancel button uses it.
     */
    class DismissOnClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }
    /**
     * Passed where DialogHelper needs a Runnable but the choice should do nothing.
     */
    object NoOpRunnable : Runnable {
        override fun run() {}
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Pairs with attachActivity in onCreate and runs before super.onDestroy.
        viewModel.release()
        super.onDestroy()
    }

    override fun initToolbar(toolbar: Toolbar, hasTrans: Boolean) {
    }
}
