/*
 * Offsets footer positions past headers and content: footer 0 after 2 headers and 5 rows maps to
 * 7.
 */
package com.weltevex.mvp.adapter;

class TrailingPositionMapper implements SectionedAdapter.PositionMapper {
	TrailingPositionMapper(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	final SectionedAdapter adapter;

	@Override
	public int mapPosition(int position) {
		return adapter.getHeaderCount() + adapter.getContentCount()
				+ position;
	}
}
