#!/usr/bin/env python3
"""Writes the placeholder art under src/main/res/drawable: one solid shape per PNG, in colours
that tell things apart (score-band markers and hearts in the colours their names give).
Usage: tools/placeholder_art.py NAME... (names of drawables to write)."""
import os, struct, sys, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable')
BANDS = {'lime': (164, 214, 94), 'green': (46, 158, 68), 'orange': (243, 156, 18), 'red': (217, 48, 37),
         'black': (34, 34, 34), 'selected': (30, 110, 230)}
OTHER = {'favourite_filled': (217, 48, 37), 'favourite_unfilled': (200, 200, 200), 'trend_high': (46, 158, 68),
         'trend_low': (217, 48, 37), 'cluster_icon': (27, 58, 107), 'fave_cluster': (214, 51, 132)}


def png(path, size, shape, rgb):
    rows = b''
    for y in range(size):
        row = b'\0'
        for x in range(size):
            dx, dy = x - size / 2 + .5, y - size / 2 + .5
            inside = {'circle': dx * dx + dy * dy <= (size / 2) ** 2,
                      'diamond': abs(dx) + abs(dy) <= size / 2,
                      'square': True}[shape]
            row += bytes(rgb) + (b'\xff' if inside else b'\0')
        rows += row
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))
    with open(path, 'wb') as f:
        f.write(data)


def style(name):
    for band, rgb in BANDS.items():
        if name == band + '_marker':
            return 32, 'circle', rgb
        if name == 'ic_heart_' + band:
            return 32, 'diamond', rgb
    if name in OTHER:
        return 24, 'diamond', OTHER[name]
    if name.endswith('_dialog'):  # a dialog's background, under its dark text
        return 24, 'square', (255, 255, 255)
    if name.endswith(('_btn', '_button')):  # a button's art, under the word the layout lays on it
        return 24, 'square', (27, 58, 107)
    h = zlib.crc32(name.encode())  # any other art: a grey-blue square whose shade follows the name
    return 24, 'square', (60 + h % 120, 80 + (h >> 8) % 100, 120 + (h >> 16) % 120)


if __name__ == '__main__':
    os.makedirs(RES, exist_ok=True)
    for n in sys.argv[1:]:
        png(os.path.join(RES, n + '.png'), *style(n))
