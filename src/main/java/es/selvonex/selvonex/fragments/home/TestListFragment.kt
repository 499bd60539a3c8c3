/*
 * Shows a section's tests in a recycler list through TestAdapter, with a toolbar back button. The
 * tests and click listener come only from the secondary constructor. If the system recreates the
 * fragment with the no-argument constructor, testList is null, so the view pops itself off the
 * back stack instead of building the list.
 */
package es.selvonex.selvonex.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import es.selvonex.selvonex.adapters.home.TestAdapter
import es.selvonex.selvonex.adapters.home.ThemeAdapter
import es.selvonex.selvonex.databinding.FragmentTestListBinding
import es.selvonex.selvonex.fragments.BaseFragment

class TestListFragment() : BaseFragment() {

    private lateinit var binding: FragmentTestListBinding
    private var testList: List<Any>? = null
    private var listener: ThemeAdapter.OnClickScopeListener? = null
    private var fab: FloatingActionButton? = null

    /**
     * Only this constructor sets testList and listener; scope is accepted but not kept.
     */
    constructor(scope: Any, tests: List<Any>, listener: ThemeAdapter.OnClickScopeListener) : this() {
        testList = tests
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestListBinding.inflate(inflater, container, false)
        if (testList == null) {
            // made anew by the system, without the section's tests and listener: back to the section
            parentFragmentManager.popBackStack()
            return binding.root
        }

        // Reached only when testList is non-null, so the adapter is built with real tests.
        toolbarActions()
        createList()

        return binding.root
    }

    private fun createList() {
        val adapter = TestAdapter(context, testList, listener)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the fab visible again when the view is torn down; does nothing while fab is null.
        fab?.visibility = View.VISIBLE
    }

    private fun toolbarActions() {
        binding.ivBack.setOnClickListener {
            // Routes the toolbar back button through the activity's back handling, like the system
            // back key.
            requireActivity().onBackPressed()
        }
    }

}
