#!/usr/bin/env python3
"""Puts the AAR libraries to use and compiles the app's resources with theirs through Debian's aapt.

Usage: aapt.py <aar files> <work dir> <classes dir> <gen dir> <resource apk>
Each AAR's classes (classes.jar, libs/*.jar) are unpacked into the classes dir, and its assets go
into the resource apk with the app's. Its resources are copied to the work dir with what Android
10's aapt does not take rewritten (<id> tags, formats given again on android: attributes, ids used
before they are declared); R classes are written for the app and for each library package.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

aars, work, classes, gen, apk = sys.argv[1:6]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res_dirs, packages, asset_dirs = [os.path.join(root, 'src/main/res')], [], [os.path.join(root, 'src/main/assets')]
shutil.rmtree(work, ignore_errors=True)
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(work, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    jar.extractall(classes, [e for e in jar.namelist() if not e.startswith('META-INF/')
                                            and not re.search(r'(^|/)R(\$[^/]*)?\.class$', e)])
            elif entry == 'AndroidManifest.xml':
                packages.append(re.search(r'package="([^"]+)"', aar.read(entry).decode()).group(1))
            elif entry.startswith(('res/', 'assets/')) and not entry.endswith('/'):
                aar.extract(entry, dest)
    asset_dirs.append(os.path.join(dest, 'assets'))
    if not os.path.isdir(os.path.join(dest, 'res')):
        continue
    for dirpath, _, files in os.walk(os.path.join(dest, 'res')):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            open(path, 'w', encoding='utf-8').write(text)
    res_dirs.append(os.path.join(dest, 'res'))
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk,
       '--extra-packages', ':'.join(sorted(set(packages) - {'com.jalvobex'}))]
for d in asset_dirs:
    if os.path.isdir(d):
        cmd += ['-A', d]
for d in res_dirs:
    cmd += ['-S', d]
rc = subprocess.call(cmd)
if rc == 0:
    # The code names view ids both as R.id.x and R.ViewIds.x; ViewIds repeats the id class.
    path = os.path.join(gen, 'com', 'jalvobex', 'R.java')
    text = open(path, encoding='utf-8').read()
    ids = re.search(r'    public static final class id \{.*?\n    \}\n', text, re.S).group(0)
    text = text.replace(ids, ids + ids.replace('class id {', 'class ViewIds {'), 1)
    open(path, 'w', encoding='utf-8').write(text)
sys.exit(rc)
